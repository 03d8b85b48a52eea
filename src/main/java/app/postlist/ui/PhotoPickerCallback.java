/*
 * Receives the photo picker's result. When a media item was chosen, it calls openManualRegram with
 * that URI and the fragment's current media type. Every result is logged, whether or not something
 * was selected.
 */
package app.postlist.ui;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import xyz.dravanix.likecounter.postlist.PostListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerCallback implements ActivityResultCallback {
    public final PostListFragment fragment;

    public PhotoPickerCallback(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object t) {
        Uri uri = (Uri) t;
        PostListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            // mediaType is read from the fragment when the result arrives, so it must already hold
            // the intended value at that point.
            fragment.openManualRegram(uri, fragment.mediaType);
        }
        Log.d("PhotoPicker", uri != null ? "Selected URI: " + uri : "No media selected");
    }
}
