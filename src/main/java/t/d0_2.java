/*
 * Holds a role number v and one object w, and each method casts w to the type its role needs. c
 * and e report the time elapsed since startMillis to the C field of the zzi held in w. get returns
 * the ua.a_2.e() instance after passing it to androidx.activity.p_2.n. toString prints the URL in
 * role 3 and the default Object text otherwise.
 */
package t;

import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.internal.ads.si1;

import java.net.URL;

public final class d0_2 implements si1, mc.a_2 {
    public final int v;
    public final Object w;

    /**
     * Elapsed time is now minus startMillis; for example, a start of 1000 read at 1250 reports
     * 250.
     */
    @Override
    public final void c(int i, long startMillis) {
        ((zzi) this.w).C.d(i, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final void e(int i, String message, long startMillis) {
        ((zzi) this.w).C.e(i, System.currentTimeMillis() - startMillis, null, null, message);
    }

    @Override
    public final Object get() {
        ((va.a_2) this.w).getClass();
        ua.a_2 instance = ua.a_2.e();
        androidx.activity.p_2.n(instance);
        return instance;
    }

    @Override
    public final String toString() {
        switch (this.v) {
            case 3:
                return ((URL) this.w).toString();
            default:
                return super.toString();
        }
    }

    public d0_2(int i, Object value) {
        this.v = i;
        this.w = value;
    }
}
