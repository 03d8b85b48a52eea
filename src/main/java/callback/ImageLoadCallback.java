package callback;

import android.os.Handler;
import android.os.Looper;

import util.ImageLoadTask;

import xyz.dravanix.likecounter.postlist.PostListFragment;

/**
 * Hears whether the app runs on an emulator and passes it, on the main thread, to the post list's
 * loading flag, which EmulatorStateHandler reads.
 */
public final class ImageLoadCallback implements ImageLoadTask.Listener {
    public final PostListFragment fragment;

    public ImageLoadCallback(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isEmulator) {
        new Handler(Looper.getMainLooper()).post(() -> fragment.viewModel.loading.setValue(isEmulator));
    }
}
