package app.network;

import androidx.activity.l_2;
import androidx.activity.o_2;

import com.google.android.gms.internal.ads.fz0;

import he.b0_2;

import ie.h_2;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jsoup.JSoupApi;

import app.body.u_2;

import zc.j_2;
import zc.k_2;

public final class JsoupApiFactory extends k_2 implements yc.a_2 {
    public static final JsoupApiFactory INSTANCE = new JsoupApiFactory();

    public JsoupApiFactory() {
        super(0);
    }

    /**
     * Builds the JSoupApi service on a client that sends through a fixed HTTP proxy with an
     * authenticator. It uses a 5000 ms setting, one converter factory and one call adapter
     * factory.
     */
    @Override
    public final Object c() {
        xd.a_2 loggingInterceptor = new xd.a_2(new fz0());
        l_2.f("<set-?>", 2);
        loggingInterceptor.b = 2;
        o_2 proxyAuthenticator = new o_2();
        u_2.a_2 clientBuilder = new u_2.a_2();
        clientBuilder.a(loggingInterceptor);
        // createUnresolved leaves the host name unresolved, so no DNS lookup happens on this
        // thread.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("residential.ipb.cloud", 7777));
        // When the new proxy differs from the current one, w is reset to null before the proxy is
        // replaced. The same applies to the authenticator below.
        if (!j_2.a(proxy, clientBuilder.l)) {
            clientBuilder.w = null;
        }
        clientBuilder.l = proxy;
        if (!j_2.a(proxyAuthenticator, clientBuilder.m)) {
            clientBuilder.w = null;
        }
        clientBuilder.m = proxyAuthenticator;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        j_2.f("unit", timeUnit);
        clientBuilder.s = md.b_2.b(5000L, timeUnit);
        u_2 client = new u_2(clientBuilder);
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        retrofitBuilder.a();
        retrofitBuilder.b = client;
        bf.a_2 converterFactory = bf.a_2.a;
        ArrayList converterFactories = retrofitBuilder.d;
        // A null factory fails here with "factory == null" instead of later, when the service is
        // built.
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        h_2 callAdapterFactory = new h_2();
        retrofitBuilder.e_3.add(callAdapterFactory);
        Object service = retrofitBuilder.b().b(JSoupApi.class);
        j_2.e("Builder()\n              \u2026ate(JSoupApi::class.java)", service);
        return (JSoupApi) service;
    }
}
