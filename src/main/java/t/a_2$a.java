/*
 * Singleton whose c() returns f_2.v when a main Looper exists and y_2.v otherwise, checked each
 * time c() runs.
 */
package t;

import android.os.Looper;

public final class a_2$a extends zc.k_2 implements yc.a_2 {
    public static final a_2$a w = new a_2$a();

    public a_2$a() {
        super(0);
    }

    @Override
    public final Object c() {
        return Looper.getMainLooper() != null ? f_2.v : y_2.v;
    }
}
