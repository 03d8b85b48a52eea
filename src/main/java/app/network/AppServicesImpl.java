/*
 * Holds two executors and two API services built on demand; each getter runs its factory's invoke
 * on first access and returns the cached service afterwards.
 */
package app.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import api.JsoupApi;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppServicesImpl implements AppServices {
    public final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);
    public final Lazy jsoupApi$delegate;
    public final Lazy instagramApi$delegate;

    public AppServicesImpl() {
        // Lazy created without a mode is synchronized, so each Retrofit client is built once even
        // when several threads ask at the same time.
        jsoupApi$delegate = LazyKt.lazy(JsoupApiFactory.INSTANCE);
        instagramApi$delegate = LazyKt.lazy(InstagramApiFactory.INSTANCE);
    }

    public final JsoupApi getJsoupApi() {
        return (JsoupApi) jsoupApi$delegate.getValue();
    }

    public final InstagramApi getInstagramApi() {
        return (InstagramApi) instagramApi$delegate.getValue();
    }
}
