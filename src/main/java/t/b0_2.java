/*
 * Static initializer sets a to 0 and builds a variant-0 c0_2 without keeping it.
 */
package t;

public final class b0_2 {
    public static final int a;

    static {
        a = 0;
        new c0_2(0);
    }
}
