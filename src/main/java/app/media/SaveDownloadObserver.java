/*
 * Observes a save operation that emits String values, which are only null-checked and logged.
 * Completion shows a short toast built from the format_save_toast string. Failure reuses the
 * video_download_failed string and logs the error with its stack trace.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import android.util.Log;
import android.widget.Toast;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class SaveDownloadObserver implements Observer {

    public final RegramActivity activity;

    public SaveDownloadObserver(RegramActivity regramActivity) {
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
        // The single format argument is a fixed app label written into the code, not a value taken
        // from the saved item.
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.format_save_toast, "LikeCounter"), 0).show();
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
