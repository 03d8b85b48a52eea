package app.media;

import android.util.Log;
import android.widget.Toast;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

/**
 * Same flow as RegramDownloadObserver, but completion shows the save message formatted with
 * "LikeCounter".
 */
public final class SaveDownloadObserver implements vb.f_2 {

    public final RegramActivity activity;

    public SaveDownloadObserver(RegramActivity regramActivity) {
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
        // The format argument is fixed here, not taken from the saved file.
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.format_save_toast, "LikeCounter"), 0).show();
    }

    @Override
    public final void onError(Throwable th) {
        zc.j_2.f("e", th);
        // Uses the same failure text as the video download observers.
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
