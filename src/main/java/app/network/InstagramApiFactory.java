package app.network;

import android.util.Log;
import android.webkit.CookieManager;

import androidx.activity.l_2;

import he.b0_2;

import java.util.concurrent.TimeUnit;

import jb.h_2;

import app.body.u_2;

import o6.j_2;

import zc.k_2;

public final class InstagramApiFactory extends k_2 implements yc.a_2 {
    public static final InstagramApiFactory INSTANCE = new InstagramApiFactory();

    public InstagramApiFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        xd.a_2 loggingInterceptor = new xd.a_2(new j_2(4));
        l_2.f("<set-?>", 4);
        loggingInterceptor.b = 4;
        // Cookies are read from the WebView store once, when this client is built, so cookies set
        // afterwards never reach it.
        String cookie = CookieManager.getInstance().getCookie("https://api.instagram.com/oauth/authorize");
        // Only logs whether a cookie exists, never its value.
        Log.d("NewInstagramApi", "cookies : " + (cookie == null ? "null" : "[redacted]"));
        u_2.a_2 clientBuilder = new u_2.a_2();
        clientBuilder.a(loggingInterceptor);
        // A null cookie is accepted, and CookieInterceptor then adds no Cookie header.
        clientBuilder.a(new CookieInterceptor(cookie));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        zc.j_2.f("unit", timeUnit);
        // This client uses 8000 ms, against 5000 ms for the JSoup client and 10000 ms in
        // InstagramApiBuilder.
        clientBuilder.s = md.b_2.b(8000L, timeUnit);
        u_2 client = new u_2(clientBuilder);
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        retrofitBuilder.a();
        retrofitBuilder.b = client;
        h_2 gson = new h_2();
        je.a_2 converterFactory = new je.a_2(gson);
        retrofitBuilder.d.add(converterFactory);
        Object service = retrofitBuilder.b().b(InstagramApi.class);
        zc.j_2.e("Builder()\n              \u2026InstagramApi::class.java)", service);
        return (InstagramApi) service;
    }
}
