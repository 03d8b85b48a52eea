/*
 * Serves several unrelated callback roles. v records which role or constructor form built the
 * instance, and w and x hold that role's two objects. Each method casts w or x to the type its own
 * role needs, so calling it on an instance built for another role throws ClassCastException. As a
 * banner-load callback, w is the listener and x is wrapped in the result. With a plain variant
 * other than 6, w holds a snapshot read by thread id. With variant 6, w holds a map that e()
 * copies once.
 */
package t;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.internal.ads.bd2;
import com.google.android.gms.internal.ads.i70;
import com.google.android.gms.internal.ads.j80;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.lc1;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.nc1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.zq1;
import com.google.android.gms.internal.ads.zu;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class c0_2 implements w7.d_2, MediationAdLoadCallback, zq1, j80, jx0 {
    /**
     * Role number; every constructor sets it, and zza(Object) switches on it.
     */
    public final int v;
    public final Object w;
    /**
     * Not final because e() fills it on first use for variant 6.
     */
    public Object x;

    /**
     * Any variant other than 6 gets an AtomicReference seeded with y.c_2.a plus a fresh Object in
     * x. Variant 6 gets an empty HashMap in w and leaves x null, which e() needs in order to build
     * its cache on the first call.
     */
    public c0_2(int i) {
        this.v = i;
        if (i != 6) {
            this.w = new AtomicReference<>(y.c_2.a);
            this.x = new Object();
            return;
        }
        this.w = new HashMap<>();
    }

    /**
     * Removes the listener in w from the owner's b collection once the task finishes; the task
     * argument is not read.
     */
    @Override
    public final void b(w7.i_2 task) {
        ((d7.l_2) this.x).b.remove((w7.j_2) this.w);
    }

    public final Object c() {
        // Reads the reference once, so the index lookup and the array read below use the same
        // snapshot even if another thread replaces it meanwhile.
        y.b_2 values = (y.b_2) ((AtomicReference) this.w).get();
        int index = values.a(Thread.currentThread().getId());
        // A negative index means this thread has no entry, so the result is null.
        return index >= 0 ? values.c[index] : null;
    }

    @Override
    public final Object onSuccess(Object obj) {
        MediationBannerAd mediationBannerAd = (MediationBannerAd) obj;
        zu listener = (zu) this.w;
        sv result = null;
        // A null ad is reported to the listener as a failure and the method returns null.
        // Otherwise the ad's view is wrapped in k7.b_2 for Z0, and an sv built from x is returned.
        if (mediationBannerAd == null) {
            n30.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                listener.a("Adapter returned null.");
            } catch (RemoteException e) {
                n30.zzh("", e);
            }
        } else {
            try {
                View view = mediationBannerAd.getView();
                listener.Z0(new k7.b_2<>(view));
            } catch (RemoteException e) {
                n30.zzh("", e);
            }
            // Still built when Z0 threw RemoteException, because the catch only logs.
            result = new sv((vt) this.x);
        }
        return result;
    }

    @Override
    public final void zza(Object obj) {
        // Every branch only casts the argument, so the call has no effect except a
        // ClassCastException for a non-bd2 value.
        switch (this.v) {
            case 7: {
                bd2 value = (bd2) obj;
                return;
            }
            case 8: {
                bd2 value = (bd2) obj;
                return;
            }
            default: {
                bd2 value = (bd2) obj;
                return;
            }
        }
    }

    public c0_2(int i, Object value, Object extra) {
        this.v = i;
        this.w = value;
        this.x = extra;
    }

    /**
     * Role 1: x is the owner whose b collection holds the listener, and b(task) removes it again.
     */
    public c0_2(d7.l_2 owner, w7.j_2 listener) {
        this.v = 1;
        this.x = owner;
        this.w = listener;
    }

    /**
     * Same as the (int, Object, Object) constructor with the first two arguments swapped.
     */
    public c0_2(Object value, int i, Object extra) {
        this.v = i;
        this.w = value;
        this.x = extra;
    }

    /**
     * Role 10: w is the string that d() returns, and x stays null.
     */
    public c0_2(String value) {
        this.v = 10;
        this.w = value;
    }

    @Override
    public final void a(Object obj) {
        ((i70) obj).L((lc1) this.w, (nc1) this.x);
    }

    public final String d() {
        return (String) this.w;
    }

    // Lazily caches an unmodifiable copy of the map
    public final synchronized Map e() {
        // The null check runs under the instance lock, so concurrent first calls build the copy
        // only once. Later changes to the map in w are not seen after caching.
        if (((Map) this.x) == null) {
            this.x = Collections.unmodifiableMap(new HashMap<>((Map) this.w));
        }
        return (Map) this.x;
    }

    /**
     * Returns the cache without building it, so it is null until e() has run on a variant-6
     * instance.
     */
    public final Map f() {
        return (Map) this.x;
    }

    @Override
    public final void g(Throwable th) {
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            ((zu) this.w).zzf(adError.zza());
        } catch (RemoteException e) {
            n30.zzh("", e);
        }
    }

    @Override
    public final void onFailure(String message) {
        // Wraps the message as an AdError with code 0 and domain "undefined" and reuses the
        // AdError overload.
        onFailure(new AdError(0, message, "undefined"));
    }

    @Override
    public final void zza(boolean z) {
        // getClass() here only forces a NullPointerException if w is null. zzY then runs before
        // zzN().e0(), and the boolean argument is ignored.
        sr0 owner = (sr0) this.w;
        i70 target = (i70) this.x;
        owner.getClass();
        target.zzY();
        target.zzN().e0();
    }
}
