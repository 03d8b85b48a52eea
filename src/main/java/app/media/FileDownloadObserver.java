/*
 * Receives the downloaded video file from the single-video pipeline built in PostObserver and
 * hands it to the view model as tempFile. That pipeline delivers results on the main thread, so
 * the field write and the toasts need no thread switch. Completion and failure each show one short
 * toast, and a failure is also logged with its stack trace.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import android.util.Log;
import android.widget.Toast;

import java.io.File;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class FileDownloadObserver implements Observer {

    public final RegramActivity activity;

    public FileDownloadObserver(RegramActivity regramActivity) {
        super();
        activity = regramActivity;
    }

    @Override
    public final void onNext(Object obj) {
        // Each emission replaces tempFile, so the last file emitted before completion is the one
        // kept.
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "file");
        RegramViewModel regramViewModel = activity.viewModel;
        if (regramViewModel != null) {
            regramViewModel.tempFile = file;
            Log.d(RegramActivity.TAG, "onNext");
            return;
        }
        // Reached only when viewModel was never assigned, where Kotlin's lateinit check throws.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onComplete() {
        String str = RegramActivity.TAG;
        Log.d(RegramActivity.TAG, "onComplete");
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.video_downloaded), 0).show();
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.video_download_failed), 0).show();
        String str = RegramActivity.TAG;
        Log.d(RegramActivity.TAG, "onError : ", th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        String str = RegramActivity.TAG;
        Log.d(RegramActivity.TAG, "onSubscribe");
    }
}
