/*
 * Static initializer passes the a_2$a singleton to a new nc.i_2 and keeps no reference; a_5 is 0.
 */
package t;

public final class a_2 {
    public static final int a_5;

    static {
        a_5 = 0;
        a_2$a selector = a_2$a.w;
        new nc.i_2<>(selector);
    }
}
