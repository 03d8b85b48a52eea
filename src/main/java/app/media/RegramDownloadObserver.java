package app.media;

import android.util.Log;
import android.widget.Toast;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

/**
 * Observer for a sidecar video save. Emitted strings are only logged, and the toast shows on
 * completion or failure.
 */
public final class RegramDownloadObserver implements vb.f_2 {

    public final RegramActivity activity;

    public RegramDownloadObserver(RegramActivity regramActivity) {
        super();
        activity = regramActivity;
    }

    @Override
    public final void d(Object obj) {
        zc.j_2.f("t", (String) obj);
        Log.d(RegramActivity.TAG, "onNext");
    }

    @Override
    public final void a() {
        String str = RegramActivity.TAG;
        Log.d(RegramActivity.TAG, "onComplete");
        // 0 is Toast.LENGTH_SHORT. The toast shows once, after the stream completes.
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.video_download_complete), 0).show();
    }

    @Override
    public final void onError(Throwable th) {
        zc.j_2.f("e", th);
        // Failure shows a toast and logs the throwable. No retry happens here.
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.video_download_failed), 0).show();
        String str = RegramActivity.TAG;
        Log.d(RegramActivity.TAG, "onError : ", th);
    }

    @Override
    public final void c(wb.b_2 disposable) {
        zc.j_2.f("d", disposable);
        String str = RegramActivity.TAG;
        Log.d(RegramActivity.TAG, "onSubscribe");
    }
}
