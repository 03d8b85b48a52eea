/*
 * Receives the bitmap loaded for a post's display image and feeds three view-model fields from it.
 * A copy stamped with the post's user name at the bottom-left goes to bitmapLive for the preview.
 * The unstamped bitmap becomes overlay, and for single-image posts it is also written to a temp
 * file as tempFile. PostObserver builds this callback and passes it to RegramViewModel.loadBitmap,
 * which calls invoke with the loaded resource.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.imaging.ImageUtilKt;
import app.overlay.GravityPosition;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class ImageLoadCallback extends Lambda implements Function1 {
    public final RegramActivity activity;
    public final Post post;

    public ImageLoadCallback(RegramActivity regramActivity, Post post2) {
        super(1);
        activity = regramActivity;
        post = post2;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        RegramActivity regramActivity = activity;
        RegramViewModel regramViewModel = regramActivity.viewModel;
        // unit stays null only when viewModel was null on entry, and that case becomes the
        // uninitialised-property exception below.
        Unit unit = null;
        if (regramViewModel != null) {
            androidx.lifecycle.MutableLiveData bitmapLive = (androidx.lifecycle.MutableLiveData) regramViewModel.bitmapLive.getValue();
            Context applicationContext = regramActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            String userName = post.getUserName();
            bitmapLive.setValue(ImageUtilKt.drawStamp(bitmap, applicationContext, userName, GravityPosition.BOTTOM_LEFT, -1, Color.parseColor("#333333aa")));
            // Video posts skip this step because FileDownloadObserver sets their tempFile from the
            // download.
            if (Intrinsics.areEqual(post.getMedia().getTypeName(), "GraphImage")) {
                RegramViewModel regramViewModel2 = regramActivity.viewModel;
                if (regramViewModel2 != null) {
                    regramViewModel2.tempFile = ImageUtilKt.saveBitmapToTempFile(bitmap);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            RegramViewModel regramViewModel3 = regramActivity.viewModel;
            if (regramViewModel3 != null) {
                // The raw bitmap is kept here, not the stamped copy sent to bitmapLive.
                regramViewModel3.overlay = bitmap;
                unit = Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        if (unit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return unit;
    }
}
