/*
 * Rx consumer that saves the activity's current post whenever a Unit arrives. It reads the post
 * from the viewModel's postLive and branches on the media type name. An image saves the
 * viewModel's overlay bitmap under the post id and stores the returned path on the post. A video
 * starts downloadAndSave with a SaveDownloadObserver. Any other type only shows the save toast. An
 * unset viewModel at any read throws the uninitialized-property exception.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import app.imaging.ImageUtilKt;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class MediaSaveHandler<T> implements Consumer {
    public final RegramActivity activity;

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        RegramActivity regramActivity = this.activity;
        // viewModel is read again before each use instead of being kept in a local, and each read
        // repeats the uninitialized check.
        RegramViewModel viewModel = regramActivity.viewModel;
        if (viewModel != null) {
            Post post = viewModel.postLive.getValue();
            // With no current post, nothing is saved and no toast is shown.
            if (post != null) {
                String typeName = post.getMedia().getTypeName();
                if (Intrinsics.areEqual(typeName, "GraphImage")) {
                    String id = post.getId();
                    RegramViewModel imageViewModel = regramActivity.viewModel;
                    if (imageViewModel != null) {
                        Bitmap bitmap = imageViewModel.overlay;
                        // Without an overlay bitmap the image branch ends quietly, with no toast.
                        if (bitmap != null) {
                            Context applicationContext = regramActivity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            Intrinsics.checkNotNullParameter(id, "title");
                            String savedPath = ImageUtilKt.saveImage(applicationContext, bitmap, id);
                            RegramViewModel currentViewModel = regramActivity.viewModel;
                            if (currentViewModel != null) {
                                // The post is fetched again after saving and is updated only if it
                                // is still present, but the toast appears either way.
                                Post currentPost = currentViewModel.postLive.getValue();
                                if (currentPost != null) {
                                    currentPost.setMediaPath(Uri.parse(savedPath));
                                }
                                // Duration 0 is Toast.LENGTH_SHORT; the format string receives
                                // "LikeCounter".
                                Toast.makeText(regramActivity.getApplicationContext(), regramActivity.getString(R.string.format_save_toast, "LikeCounter"), 0).show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(typeName, "GraphVideo")) {
                    String videoUrl = post.getMedia().getVideoUrl();
                    // A missing video URL becomes an empty string, which is still passed to
                    // downloadAndSave.
                    String url = videoUrl != null ? videoUrl : "";
                    String videoId = post.getId();
                    RegramViewModel videoViewModel = regramActivity.viewModel;
                    if (videoViewModel != null) {
                        Context appContext = regramActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
                        // This branch shows no toast itself and returns right after starting the
                        // download.
                        videoViewModel.downloadAndSave(appContext, url, videoId, new SaveDownloadObserver(regramActivity));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // Any other media type saves nothing but still shows the save toast.
                    Toast.makeText(regramActivity.getApplicationContext(), regramActivity.getString(R.string.format_save_toast, "LikeCounter"), 0).show();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public MediaSaveHandler(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }
}
