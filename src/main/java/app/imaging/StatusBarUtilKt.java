/*
 * Switches a window to dark status bar icons on an opaque white status bar, keeping the view's
 * other system UI flags.
 */
package app.imaging;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarUtilKt {

    public static void setLightStatusBar(View view, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int flags = view.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(-1);
    }

}
