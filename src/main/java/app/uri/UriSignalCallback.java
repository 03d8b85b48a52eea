/*
 * Takes either a list of URIs in a or a Throwable in g and passes the outcome to an mx listener.
 * On success it may bump generator.P, forwards the list, and, when generator.K or forceAppend is
 * true, sends URIs through generator.I.
 */
package app.uri;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.nonagon.signalgeneration.zzac;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.lg1;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.zq1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UriSignalCallback implements zq1 {
    public final zzac generator;
    public final mx listener;
    public final boolean forceAppend;

    @Override
    public final void a(Object result) {
        List<Uri> list = (List<Uri>) result;
        try {
            ArrayList pending = zzac.Y;
            Iterator<Uri> iterator = list.iterator();
            // Counts at most one matching URI per result.
            while (iterator.hasNext()) {
                if (zzac.b2(iterator.next(), generator.T, generator.U)) {
                    generator.P.getAndIncrement();
                    break;
                }
            }
            listener.c0(list);
            if (generator.K || forceAppend) {
                lg1 pinger = generator.I;
                for (Uri uri2 : list) {
                    if (zzac.b2(uri2, generator.T, generator.U)) {
                        // URIs passing b2 are rewritten by c2 with generator.S and "1"; others go
                        // out unchanged only if flag dj.n6 is true.
                        uri2 = zzac.c2(uri2, generator.S, "1");
                    } else {
                        ti flag = dj.n6;
                        if (!((Boolean) zzba.zzc().a(flag)).booleanValue()) {
                            continue;
                        }
                    }
                    pinger.a(uri2.toString(), null);
                }
            }
        } catch (RemoteException e) {
            // A RemoteException is logged and skips all remaining work for this result.
            n30.zzh("", e);
        }
    }

    @Override
    public final void g(Throwable t) {
        try {
            // The throwable's message is prefixed with "Internal error: "; a null message becomes
            // "null".
            listener.a("Internal error: " + t.getMessage());
        } catch (RemoteException e) {
            n30.zzh("", e);
        }
    }

    public UriSignalCallback(zzac generator, mx listener, boolean forceAppend) {
        this.generator = generator;
        this.listener = listener;
        this.forceAppend = forceAppend;
    }
}
