/*
 * A LiveData observer that puts each emitted Bitmap into the regram icon of the activity's
 * binding, replacing the previous image. The binding must already be assigned when a value
 * arrives, or Kotlin's uninitialised-property exception is thrown.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import xyz.dravanix.likecounter.repost.RegramActivity;

public final class WatermarkObserver implements androidx.lifecycle.Observer {

    public final RegramActivity activity;

    public WatermarkObserver(RegramActivity regramActivity) {
        super();
        activity = regramActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        String str = RegramActivity.TAG;
        RegramActivity regramActivity = activity;
        Intrinsics.checkNotNullParameter(regramActivity, "this$0");
        Intrinsics.checkNotNullParameter(bitmap, "watermark");
        if (regramActivity.binding != null) {
            regramActivity.binding.regramIcon.setImageBitmap(bitmap);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
