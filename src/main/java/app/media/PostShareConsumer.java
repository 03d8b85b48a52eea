package app.media;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.ads.ts1;

import app.imaging.ImageUtilKt;

import databinding.PostEditBindingBase;

import nc.Unit;

import ui.download.DownloadDialogFragment;

import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.repost.ManualRegramActivity;
import xyz.dravanix.likecounter.repost.ManualRegramViewModel;

import zc.Intrinsics;

/**
 * For image posts, saves contentsContainer as an image first; every media type then gets the
 * download dialog and ClickDelayCoroutine.
 */
public final class PostShareConsumer<T> implements yb.b_2 {
    public final ManualRegramActivity activity;

    public PostShareConsumer(ManualRegramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        Intrinsics.f("it", (Unit) it);
        ManualRegramActivity manualRegramActivity = activity;
        ManualRegramViewModel viewModel = manualRegramActivity.viewModel;
        if (viewModel == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        if (Intrinsics.areEqual(viewModel.mediaType, "image")) {
            ManualRegramViewModel viewModel2 = manualRegramActivity.viewModel;
            if (viewModel2 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            String title = (String) ((c0_2) viewModel2.pendingUrl.getValue()).d();
            // A missing pending URL becomes an empty title rather than null.
            String imageTitle = title == null ? "" : title;
            if (manualRegramActivity.viewModel == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            Context applicationContext = manualRegramActivity.getApplicationContext();
            Intrinsics.e("applicationContext", applicationContext);
            PostEditBindingBase postEditBindingBase = manualRegramActivity.binding;
            if (postEditBindingBase == null) {
                Intrinsics.l("binding");
                throw null;
            }
            FrameLayout frameLayout = postEditBindingBase.contentsContainer;
            Intrinsics.e("binding.contentsContainer", frameLayout);
            // The returned path is attached below to the current post as a Uri.
            final String path = ImageUtilKt.saveImage(applicationContext, p1.f0_2.a(frameLayout), imageTitle);
            ManualRegramViewModel store = manualRegramActivity.viewModel;
            if (store == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            Post post = store.post.d();
            // With no post loaded, the image is still saved but not linked to any post.
            if (post != null) {
                post.setMediaPath(Uri.parse(path));
            }
        }
        // Shown for every media type, not only images.
        DownloadDialogFragment dialog = new DownloadDialogFragment();
        dialog.galleryCallback = DismissHandler.INSTANCE;
        dialog.cancelCallback = ConfirmHandler.INSTANCE;
        dialog.m0(manualRegramActivity.J(), "");
        ManualRegramViewModel viewModel3 = manualRegramActivity.viewModel;
        if (viewModel3 == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        // ClickDelayCoroutine starts only after the dialog is shown and receives the activity.
        ts1.e(
                a1.a_2.w(viewModel3),
                null,
                0,
                new ClickDelayCoroutine(manualRegramActivity, null),
                3);
    }
}
