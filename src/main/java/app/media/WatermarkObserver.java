package app.media;

import android.graphics.Bitmap;

import xyz.dravanix.likecounter.repost.RegramActivity;

/**
 * Puts each new watermark bitmap on the regram icon. Every emission replaces the previous image.
 */
public final class WatermarkObserver implements androidx.lifecycle.d0_2 {

    public final RegramActivity activity;

    public WatermarkObserver(RegramActivity regramActivity) {
        super();
        activity = regramActivity;
    }

    @Override
    public final void d(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        String str = RegramActivity.TAG;
        RegramActivity regramActivity = activity;
        zc.j_2.f("this$0", regramActivity);
        // A null bitmap is not passed on to the icon.
        zc.j_2.f("watermark", bitmap);
        if (regramActivity.binding != null) {
            regramActivity.binding.regramIcon.setImageBitmap(bitmap);
        } else {
            zc.j_2.l("binding");
            throw null;
        }
    }
}
