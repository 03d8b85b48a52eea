package app.network;

import com.google.gson.Gson;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class InstagramApiBuilder {
    /**
     * Every call builds a fresh client and service. Unlike InstagramApiFactory, it goes through
     * the fixed proxy with an authenticator and sends no stored cookie.
     * The proxy comes from ProxySetting. No proxy credentials are held, so a proxy that asks for
     * them (407) is not answered.
     */
    public static InstagramApi create() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Authenticator proxyAuthenticator = Authenticator.NONE;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("residential.ipb.cloud", 7777));
        proxy = ProxySetting.apply(proxy);
        // As in JsoupApiFactory, w is reset whenever the proxy or the authenticator differs from
        // the value already stored.
        clientBuilder.proxy(proxy);
        clientBuilder.proxyAuthenticator(proxyAuthenticator);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        clientBuilder.callTimeout(10000L, timeUnit);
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
