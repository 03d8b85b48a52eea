/*
 * Turns the corner chosen in a RadioGroup into a GravityPosition and publishes it through the view
 * model's gravityLive. It then rebuilds the overlay at that corner, but only when colorLive
 * already holds a colour. Any checked id other than the bottom-right, top-left and top-right
 * buttons falls back to BOTTOM_LEFT, including a cleared group. Every read of the activity's
 * viewModel goes through Kotlin's uninitialised-property check, so a change fired before the view
 * model is assigned throws.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.RadioGroup;

import app.overlay.GravityPosition;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class CornerCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final RegramActivity activity;

    public CornerCheckedListener(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        String str = RegramActivity.TAG;
        RegramActivity regramActivity = activity;
        Intrinsics.checkNotNullParameter(regramActivity, "this$0");
        // This default covers every unmatched id; checking topRightButton, for example, passes
        // both inequalities and lands on TOP_RIGHT.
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
            ((androidx.lifecycle.MutableLiveData) regramViewModel.gravityLive.getValue()).setValue(gravityPosition);
            RegramViewModel regramViewModel2 = regramActivity.viewModel;
            if (regramViewModel2 != null) {
                Integer num = (Integer) ((androidx.lifecycle.MutableLiveData) regramViewModel2.colorLive.getValue()).getValue();
                // With no colour chosen yet, the overlay is not rebuilt. For example, TOP_LEFT
                // with a null colour only updates gravityLive.
                if (num != null) {
                    RegramViewModel regramViewModel3 = regramActivity.viewModel;
                    if (regramViewModel3 != null) {
                        Context applicationContext = regramActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        regramViewModel3.buildOverlay(applicationContext, gravityPosition, num);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
