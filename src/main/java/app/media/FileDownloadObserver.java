package app.media;

import android.util.Log;
import android.widget.Toast;

import java.io.File;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

/**
 * Receives downloaded video files and keeps the latest one as the view model's temp file for
 * sharing.
 */
public final class FileDownloadObserver implements vb.f_2 {

    public final RegramActivity activity;

    public FileDownloadObserver(RegramActivity regramActivity) {
        super();
        activity = regramActivity;
    }

    @Override
    public final void d(Object obj) {
        File file = (File) obj;
        zc.j_2.f("file", file);
        RegramViewModel regramViewModel = activity.viewModel;
        if (regramViewModel != null) {
            // Each emitted file replaces the previous one, so the last emission wins.
            regramViewModel.tempFile = file;
            Log.d(RegramActivity.TAG, "onNext");
            return;
        }
        zc.j_2.l("viewModel");
        throw null;
    }

    @Override
    public final void a() {
        String str = RegramActivity.TAG;
        Log.d(RegramActivity.TAG, "onComplete");
        // The completion toast shows only after the stream ends, not for each file.
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.video_downloaded), 0).show();
    }

    @Override
    public final void onError(Throwable th) {
        zc.j_2.f("e", th);
        // A failed download leaves tempFile as it was.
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
