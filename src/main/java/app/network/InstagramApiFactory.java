/*
 * Builds the Retrofit InstagramApi service that AppServicesImpl's lazy delegate runs once. It
 * reads the WebView cookie for the OAuth authorize URL at build time and wraps it in a
 * CookieInterceptor, so every request carries that snapshot and later cookie changes are not seen.
 * Responses are parsed with Gson.
 */
package app.network;

import android.util.Log;
import android.webkit.CookieManager;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class InstagramApiFactory extends Lambda implements Function0 {
    public static final InstagramApiFactory INSTANCE = new InstagramApiFactory();

    public InstagramApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // getCookie can return null when nothing is stored; CookieInterceptor then adds no Cookie
        // header.
        String cookie = CookieManager.getInstance().getCookie("https://api.instagram.com/oauth/authorize");
        // Only whether a cookie exists is logged, never its value.
        Log.d("NewInstagramApi", "cookies : " + (cookie == null ? "null" : "[redacted]"));
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Logging is added before the cookie interceptor, so the logged request does not show the
        // Cookie header.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(new CookieInterceptor(cookie));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // callTimeout bounds the whole call, from connecting through reading the body.
        clientBuilder.callTimeout(8000L, timeUnit);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://www.instagram.com/");
        retrofitBuilder.client(client);
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        Object service = retrofitBuilder.build().create(InstagramApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "Builder()\n              \u2026InstagramApi::class.java)");
        return (InstagramApi) service;
    }
}
