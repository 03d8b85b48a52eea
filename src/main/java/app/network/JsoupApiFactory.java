/*
 * Supplies the JsoupApi service for AppServicesImpl's lazy delegate. The client sends all traffic
 * through the proxy returned by ProxySetting.apply and logs only request and response lines.
 * JsoupConverterFactory turns response bodies into the interface's types, and
 * RxJava3CallAdapterFactory lets interface methods return RxJava 3 types.
 */
package app.network;

import api.JsoupApi;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The shared INSTANCE is what AppServicesImpl hands to LazyKt.lazy.
 */
public final class JsoupApiFactory extends Lambda implements Function0 {
    public static final JsoupApiFactory INSTANCE = new JsoupApiFactory();

    public JsoupApiFactory() {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
    }

    /**
     * Builds the JSoupApi service on a client that sends through a fixed HTTP proxy with an
     * authenticator. It uses a 5000 ms setting, one converter factory and one call adapter
     * factory.
     * The proxy comes from ProxySetting. No credentials are held, so a proxy that asks for them
     * (407) is not answered.
     */
    @Override
    public final Object invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs method, URL, status and timing but no headers or bodies, unlike the BODY
        // level in InstagramApiFactory.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        Authenticator proxyAuthenticator = Authenticator.NONE;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        // createUnresolved skips the DNS lookup here and leaves the host name to be resolved when
        // a connection is opened.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("residential.ipb.cloud", 7777));
        proxy = ProxySetting.apply(proxy);
        clientBuilder.proxy(proxy);
        clientBuilder.proxyAuthenticator(proxyAuthenticator);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        clientBuilder.callTimeout(5000L, timeUnit);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://www.instagram.com/");
        retrofitBuilder.client(client);
        JsoupConverterFactory converterFactory = JsoupConverterFactory.INSTANCE;
        // converterFactories() returns the builder's live list, so adding to it registers the
        // factory as addConverterFactory would; the null check matches that method's own check.
        List converterFactories = retrofitBuilder.converterFactories();
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        // create() yields an adapter that runs each call synchronously on the subscribing thread.
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        retrofitBuilder.callAdapterFactories().add(callAdapterFactory);
        Object service = retrofitBuilder.build().create(JsoupApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "Builder()\n              \u2026ate(JSoupApi::class.java)");
        return (JsoupApi) service;
    }
}
