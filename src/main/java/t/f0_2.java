/*
 * Subclass of s_2 that only passes its initializer on to the s_2 constructor.
 */
package t;

public final class f0_2<T> extends s_2<T> {
    public f0_2(yc.a_2<? extends T> initializer) {
        super(initializer);
    }
}
