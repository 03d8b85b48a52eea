/*
 * Singleton n_2 element whose key is n_2.b_2.v. Its a, h0, t0 and z methods delegate to the
 * helpers in n_2.a_2. Loading the class runs a static block that hands ts1.f a block returning
 * Choreographer.getInstance(), together with the result of x0() on
 * kotlinx.coroutines.internal.l_2.a. The Choreographer it gets back is kept only in a local
 * variable.
 */
package t;

import android.view.Choreographer;

import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.ts1;

import hd.k0_2;

public final class f_2 implements n_2 {
    public static final f_2 v = new f_2();

    static {
        kotlinx.coroutines.scheduling.c_2 scheduler = k0_2.a;
        @tc.e(c = "androidx.compose.runtime.DefaultChoreographerFrameClock$choreographer$1", f = "ActualAndroid.android.kt", l = {}, m = "invokeSuspend")
        final class ChoreographerBlock extends tc.i_2 implements yc.p_2 {
            @Override
            public final Object l(Object first, Object second) {
                hd.z_2 scope = (hd.z_2) first;
                rc.d_2 continuation = (rc.d_2) second;
                // Makes a fresh block with the given continuation and runs o on it at once with
                // nc.k_2.a.
                return new ChoreographerBlock(continuation).o(nc.k_2.a);
            }

            public ChoreographerBlock(rc.d_2<? super ChoreographerBlock> continuation) {
                super(2, (rc.d_2) continuation);
            }

            // Builds a new block for each continuation; the value argument is ignored.
            @Override
            public final rc.d_2<nc.k_2> e(Object value, rc.d_2<?> continuation) {
                return (rc.d_2<nc.k_2>) (rc.d_2) new ChoreographerBlock((rc.d_2) continuation);
            }

            @Override
            public final Object o(Object result) {
                // lj.q(result) runs first. Choreographer.getInstance returns the instance for the
                // calling thread and needs that thread to have a Looper, so the thread this block
                // runs on decides which Choreographer comes back.
                lj.q(result);
                return Choreographer.getInstance();
            }
        }
        // Fetches the main thread's Choreographer
        Choreographer choreographer = (Choreographer) ts1.f(kotlinx.coroutines.internal.l_2.a.x0(), new ChoreographerBlock(null));
    }

    @Override
    public final <E extends rc.f_2.a_2> E a(rc.f_2.b_2<E> key) {
        return n_2.a_2.b(this, key);
    }

    @Override
    public final rc.f_2.b_2<?> getKey() {
        return n_2.b_2.v;
    }

    @Override
    public final rc.f_2 h0(rc.f_2.b_2<?> key) {
        return n_2.a_2.c(this, key);
    }

    @Override
    public final rc.f_2 t0(rc.f_2 context) {
        return n_2.a_2.d(this, context);
    }

    @Override
    public final <R> R z(R initial, yc.p_2<? super R, ? super rc.f_2.a_2, ? extends R> operation) {
        return n_2.a_2.a(this, initial, operation);
    }
}
