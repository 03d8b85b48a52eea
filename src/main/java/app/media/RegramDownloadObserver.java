/*
 * Observes the download and save of one sidecar video; SidecarItemConsumer creates one per child
 * and passes it to downloadAndSave. The emitted String is only null-checked and logged, never
 * stored. Completion shows a short toast from the video_download_complete string. Failure shows a
 * short video_download_failed toast and logs the stack trace, so a sidecar with several videos
 * produces one toast per video.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import android.util.Log;
import android.widget.Toast;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class RegramDownloadObserver implements Observer {

    public final RegramActivity activity;

    public RegramDownloadObserver(RegramActivity regramActivity) {
        super();
        activity = regramActivity;
    }

    @Override
    public final void onNext(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "t");
        Log.d(RegramActivity.TAG, "onNext");
    }

    @Override
    public final void onComplete() {
        String str = RegramActivity.TAG;
        Log.d(RegramActivity.TAG, "onComplete");
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.video_download_complete), 0).show();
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
