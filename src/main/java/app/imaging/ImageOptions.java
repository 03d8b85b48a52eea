/*
 * Holds one shared RequestOptions for image loads. It caches both source data and decoded results
 * on disk with DiskCacheStrategy.ALL, scales with centerCrop, and shows ic_insert_photo_black_48dp
 * when a load fails.
 */
package app.imaging;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.likecounter.R;

public final class ImageOptions {
    public static final RequestOptions placeholderOptions;

    static {
        RequestOptions options = new RequestOptions();
        DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
        RequestOptions configured = options.diskCacheStrategy(strategy).fitCenter().error(R.drawable.ic_insert_photo_black_48dp);
        Intrinsics.checkNotNullExpressionValue(configured, "RequestOptions()\n       …_insert_photo_black_48dp)");
        // The Intrinsics check throws if the builder chain returned null, so placeholderOptions is
        // never assigned null.
        RequestOptions result = new RequestOptions().diskCacheStrategy(strategy).centerCrop().error(R.drawable.ic_insert_photo_black_48dp);
        Intrinsics.checkNotNullExpressionValue(result, "RequestOptions()\n       …_insert_photo_black_48dp)");
        placeholderOptions = result;
    }

}
