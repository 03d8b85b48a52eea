/*
 * Handles each Unit event from an RxJava stream for the manual regram screen. For image posts it
 * first renders the edit container to a bitmap, saves it using the pending URL value as the title,
 * and points the current Post at the saved file. For every media type it then shows a
 * DownloadDialogFragment and starts a ClickDelayCoroutine in the view model's scope. The
 * activity's viewModel and binding must be set, or the checks throw
 * UninitializedPropertyAccessException.
 */
package app.media;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.core.view.ViewKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.imaging.ImageUtilKt;

import databinding.PostEditBindingBase;

import kotlin.Unit;

import ui.download.DownloadDialogFragment;

import xyz.dravanix.likecounter.like.NoOpAction;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.repost.ManualRegramActivity;
import xyz.dravanix.likecounter.repost.ManualRegramViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PostShareConsumer<T> implements Consumer {
    public final ManualRegramActivity activity;

    public PostShareConsumer(ManualRegramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        ManualRegramActivity manualRegramActivity = activity;
        ManualRegramViewModel viewModel = manualRegramActivity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Only the "image" media type is rendered and saved here; other types go straight to the
        // dialog.
        if (Intrinsics.areEqual(viewModel.mediaType, "image")) {
            ManualRegramViewModel viewModel2 = manualRegramActivity.viewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String title = (String) ((MutableLiveData) viewModel2.pendingUrl.getValue()).getValue();
            // A null pending value becomes the empty string, so saveImage always receives a
            // non-null title.
            String imageTitle = title == null ? "" : title;
            if (manualRegramActivity.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Context applicationContext = manualRegramActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            PostEditBindingBase postEditBindingBase = manualRegramActivity.binding;
            if (postEditBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout frameLayout = postEditBindingBase.contentsContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.contentsContainer");
            // drawToBitmap copies what the container currently draws into a new ARGB_8888 bitmap,
            // and it throws if the view has not been laid out yet. The save runs synchronously on
            // the calling thread, before the dialog appears.
            final String path = ImageUtilKt.saveImage(applicationContext, ViewKt.drawToBitmap(frameLayout, android.graphics.Bitmap.Config.ARGB_8888), imageTitle);
            ManualRegramViewModel store = manualRegramActivity.viewModel;
            if (store == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Post post = store.post.getValue();
            // With no current Post, the returned path is not recorded anywhere, although saveImage
            // has already written the file.
            if (post != null) {
                post.setMediaPath(Uri.parse(path));
            }
        }
        // Both callbacks are assigned before show, so they are already in place when the dialog
        // appears.
        DownloadDialogFragment dialog = new DownloadDialogFragment();
        dialog.galleryCallback = NoOpAction.INSTANCE;
        dialog.cancelCallback = NoOpAction.INSTANCE;
        dialog.show(manualRegramActivity.getSupportFragmentManager(), "");
        ManualRegramViewModel viewModel3 = manualRegramActivity.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Because it is launched in viewModelScope, the coroutine is cancelled when the view model
        // is cleared. CoroutineStart.DEFAULT schedules it right away rather than lazily.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel3),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ClickDelayCoroutine(manualRegramActivity));
    }
}
