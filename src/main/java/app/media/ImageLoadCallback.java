package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.imaging.ImageUtilKt;
import app.watermark.GravityPosition;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.repost.RegramActivity;

/**
 * Runs when the preview bitmap has loaded. It publishes a stamped copy, stores the raw bitmap as
 * overlay, and saves a temp file for single images.
 */
public final class ImageLoadCallback extends zc.k_2 implements yc.l_2 {
    public final RegramActivity activity;
    public final Post post;

    public ImageLoadCallback(RegramActivity regramActivity, Post post2) {
        super(1);
        activity = regramActivity;
        post = post2;
    }

    @Override
    public final Object j(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        zc.j_2.f("resource", bitmap);
        RegramActivity regramActivity = activity;
        RegramViewModel regramViewModel = regramActivity.viewModel;
        nc.k_2 unit = null;
        if (regramViewModel != null) {
            androidx.lifecycle.c0_2 bitmapLive = (androidx.lifecycle.c0_2) regramViewModel.bitmapLive.getValue();
            Context applicationContext = regramActivity.getApplicationContext();
            zc.j_2.e("applicationContext", applicationContext);
            String userName = post.getUserName();
            // The user name is stamped bottom left. "#333333aa" has 8 hex digits, so
            // Color.parseColor reads it as AARRGGBB with alpha 0x33.
            bitmapLive.j(ImageUtilKt.drawStamp(bitmap, applicationContext, userName, GravityPosition.BOTTOM_LEFT, -1, Color.parseColor("#333333aa")));
            // Only single images save the bitmap here. Videos get tempFile from
            // FileDownloadObserver.
            if (zc.j_2.a(post.getMedia().getTypeName(), "GraphImage")) {
                RegramViewModel regramViewModel2 = regramActivity.viewModel;
                if (regramViewModel2 != null) {
                    regramViewModel2.tempFile = ImageUtilKt.saveBitmapToTempFile(bitmap);
                } else {
                    zc.j_2.l("viewModel");
                    throw null;
                }
            }
            RegramViewModel regramViewModel3 = regramActivity.viewModel;
            if (regramViewModel3 != null) {
                // overlay holds the unstamped bitmap, not the stamped copy.
                regramViewModel3.overlay = bitmap;
                unit = nc.k_2.a;
            } else {
                zc.j_2.l("viewModel");
                throw null;
            }
        }
        // unit stays null only when viewModel was null at the start.
        if (unit == null) {
            zc.j_2.l("viewModel");
            throw null;
        }
        return unit;
    }
}
