/*
 * Holds two public lists, a and b, of rc.d_2 values; its method a is throw null, which raises
 * NullPointerException.
 */
package t;

import java.util.List;

public final class l_2 {
    public List<rc.d_2<nc.k_2>> a;
    public List<rc.d_2<nc.k_2>> b;

    public final boolean a() {
        throw null;
    }
}
