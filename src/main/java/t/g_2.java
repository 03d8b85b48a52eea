/*
 * Keeps a function from h_2 to Object in final field a, set once by the constructor from a _g.
 */
package t;

public final class g_2 {
    public final yc.l_2<h_2, Object> a;

    public g_2(_g factory) {
        this.a = factory;
    }
}
