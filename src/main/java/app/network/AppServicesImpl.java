package app.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jsoup.JSoupApi;

import nc.i_2;

public final class AppServicesImpl implements AppServices {
    /**
     * This executor runs tasks one at a time, and the pool below runs up to five at once. Neither
     * is shut down here.
     */
    public final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);
    public final i_2 jsoupApi$delegate;
    public final i_2 instagramApi$delegate;

    public AppServicesImpl() {
        // Both getters cast whatever getValue returns, so a factory returning another type fails
        // there with ClassCastException.
        jsoupApi$delegate = new i_2<>(JsoupApiFactory.INSTANCE);
        instagramApi$delegate = new i_2<>(InstagramApiFactory.INSTANCE);
    }

    public final JSoupApi getJsoupApi() {
        return (JSoupApi) jsoupApi$delegate.getValue();
    }

    public final InstagramApi getInstagramApi() {
        return (InstagramApi) instagramApi$delegate.getValue();
    }
}
