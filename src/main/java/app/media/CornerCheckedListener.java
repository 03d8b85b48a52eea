package app.media;

import android.content.Context;
import android.widget.RadioGroup;

import app.watermark.GravityPosition;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

/**
 * Maps the checked corner button to a GravityPosition and rebuilds the overlay with that position
 * and the current color.
 */
public final class CornerCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final RegramActivity activity;

    public CornerCheckedListener(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        String str = RegramActivity.TAG;
        RegramActivity regramActivity = activity;
        zc.j_2.f("this$0", regramActivity);
        // Any id other than the three named buttons, including the bottom-left one, falls back to
        // BOTTOM_LEFT.
        GravityPosition gravityPosition = GravityPosition.BOTTOM_LEFT;
        if (i != R.id.bottomRightButton) {
            if (i != R.id.topLeftButton) {
                if (i == R.id.topRightButton) {
                    gravityPosition = GravityPosition.TOP_RIGHT;
                }
            } else {
                gravityPosition = GravityPosition.TOP_LEFT;
            }
        } else {
            gravityPosition = GravityPosition.BOTTOM_RIGHT;
        }
        RegramViewModel regramViewModel = regramActivity.viewModel;
        if (regramViewModel != null) {
            ((androidx.lifecycle.c0_2) regramViewModel.gravityLive.getValue()).j(gravityPosition);
            RegramViewModel regramViewModel2 = regramActivity.viewModel;
            if (regramViewModel2 != null) {
                Integer num = (Integer) ((androidx.lifecycle.c0_2) regramViewModel2.colorLive.getValue()).d();
                // With no color chosen yet, the overlay is not rebuilt.
                if (num != null) {
                    RegramViewModel regramViewModel3 = regramActivity.viewModel;
                    if (regramViewModel3 != null) {
                        Context applicationContext = regramActivity.getApplicationContext();
                        zc.j_2.e("applicationContext", applicationContext);
                        regramViewModel3.buildOverlay(applicationContext, gravityPosition, num);
                    } else {
                        zc.j_2.l("viewModel");
                        throw null;
                    }
                }
            } else {
                zc.j_2.l("viewModel");
                throw null;
            }
        } else {
            zc.j_2.l("viewModel");
            throw null;
        }
    }
}
