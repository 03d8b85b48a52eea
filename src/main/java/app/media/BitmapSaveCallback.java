/*
 * Callback that takes a loaded bitmap and saves it through ImageUtilKt.saveImage, using the stored
 * title and the activity's application context. An unset viewModel raises the
 * uninitialized-property exception before anything is saved. A FileNotFoundException is caught and
 * turned into a long toast asking the user to set permissions. It always returns Unit.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.FileNotFoundException;

import app.imaging.ImageUtilKt;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class BitmapSaveCallback extends Lambda implements Function1 {
    public final RegramActivity activity;
    public final String title;

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        RegramActivity regramActivity = this.activity;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        try {
            // Lets the catch clause below compile; the save helper declares no checked exceptions.
            if (false) {
                throw (FileNotFoundException) null;
            }
            // viewModel is only checked here; the save itself does not read it.
            if (regramActivity.viewModel != null) {
                Context applicationContext = regramActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                String title = this.title;
                Intrinsics.checkNotNullParameter(title, "title");
                ImageUtilKt.saveImage(applicationContext, bitmap, title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } catch (FileNotFoundException unused) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(regramActivity, R.string.set_permissions_in_settings, 1).show();
        }
        return Unit.INSTANCE;
    }

    public BitmapSaveCallback(RegramActivity regramActivity, String title) {
        // super(1) declares the one-argument arity of this Function1.
        super(1);
        this.activity = regramActivity;
        this.title = title;
    }
}
