/*
 * Rx consumer that saves the rendered post image to storage when an event arrives. It reads the
 * current post from the activity's LikeViewModel, shows a download progress dialog, draws
 * postImageFrame into a bitmap and saves it under the post id. On success it logs the path and,
 * one second later on the main thread, tells the activity's DownloadProgressViewModel that saving
 * has finished; on failure it shows a toast. Nothing happens while the post LiveData is still
 * empty.
 */
package app.like;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.view.ViewKt;

import databinding.PostDetailBaseBinding;

import ui.download.DownloadDialogFragment;

import app.imaging.ImageUtilKt;

import kotlin.jvm.internal.Intrinsics;

import download.DownloadProgressViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.like.LikeActivity;
import xyz.dravanix.likecounter.model.Post;

public final class DownloadConsumer<T> implements Consumer {
    public final LikeActivity activity;

    public DownloadConsumer(LikeActivity likeActivity) {
        this.activity = likeActivity;
    }

    @Override
    public final void accept(Object obj) {
        LikeActivity activity = this.activity;
        LikeViewModel vm = activity.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Post post = vm.postData.getValue();
        if (post != null) {
            // The progress dialog is shown first; the bitmap is then drawn and saved within this
            // same call.
            new DownloadDialogFragment().show(activity.getSupportFragmentManager(), "");
            if (activity.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            Context applicationContext = activity.getApplicationContext();
            PostDetailBaseBinding pdb = activity.binding;
            if (pdb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout pif = pdb.postImageFrame;
            // ARGB_8888 keeps full color and alpha; drawToBitmap requires the frame to be laid
            // out, so this can only run once the view has been measured.
            Bitmap bitmap = ViewKt.drawToBitmap(pif, Bitmap.Config.ARGB_8888);
            String title = post.getId();
            // an empty path means the image could not be saved
            String path = ImageUtilKt.saveImage(applicationContext, bitmap, title);
            if (path.length() > 0) {
                int initialCount = LikeActivity.INITIAL_COUNT;
                Log.d(LikeActivity.class.getName(), "download complete : " + path);
                // The one-second delay runs on the main looper, so onSaveFinished reaches the
                // progress view model on the main thread whatever thread accept ran on.
                new Handler(Looper.getMainLooper()).postDelayed(() -> ((DownloadProgressViewModel) activity.viewModelDelegate.getValue()).onSaveFinished(), 1000L);
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.toast_save_fail),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
