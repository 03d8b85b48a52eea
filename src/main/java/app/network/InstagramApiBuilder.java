package app.network;

import androidx.activity.l_2;
import androidx.compose.ui.platform.e;

import he.b0_2;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import jb.h_2;

import app.body.u_2;

import zc.j_2;

public final class InstagramApiBuilder {
    /**
     * Every call builds a fresh client and service. Unlike InstagramApiFactory, it goes through
     * the fixed proxy with an authenticator and sends no stored cookie.
     */
    public static InstagramApi create() {
        xd.a_2 loggingInterceptor = new xd.a_2(new y9.a_2());
        l_2.f("<set-?>", 4);
        loggingInterceptor.b = 4;
        e proxyAuthenticator = new e();
        u_2.a_2 clientBuilder = new u_2.a_2();
        clientBuilder.a(loggingInterceptor);
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("residential.ipb.cloud", 7777));
        // As in JsoupApiFactory, w is reset whenever the proxy or the authenticator differs from
        // the value already stored.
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
        clientBuilder.s = md.b_2.b(10000L, timeUnit);
        u_2 client = new u_2(clientBuilder);
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        retrofitBuilder.a();
        retrofitBuilder.b = client;
        h_2 gson = new h_2();
        je.a_2 converterFactory = new je.a_2(gson);
        retrofitBuilder.d.add(converterFactory);
        Object service = retrofitBuilder.b().b(InstagramApi.class);
        j_2.e("Builder()\n              \u2026InstagramApi::class.java)", service);
        return (InstagramApi) service;
    }
}
