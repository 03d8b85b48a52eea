package app.imaging;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ImageOptions {
    public static final RequestOptions placeholderOptions;

    static {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // Both chains use this disk cache strategy and resource id 2131231006. placeholderOptions
        // holds the chain ending in f.
        DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
        BaseRequestOptions configured = options.diskCacheStrategy(strategy).fitCenter().error(2131231006);
        Intrinsics.checkNotNullExpressionValue(configured, "RequestOptions()\n       …_insert_photo_black_48dp)");
        RequestOptions requestOptions = (RequestOptions) configured;
        BaseRequestOptions result = ((RequestOptions) new RequestOptions().diskCacheStrategy(strategy).centerCrop()).error(2131231006);
        Intrinsics.checkNotNullExpressionValue(result, "RequestOptions()\n       …_insert_photo_black_48dp)");
        placeholderOptions = (RequestOptions) result;
    }

}
