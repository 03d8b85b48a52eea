/*
 * Radio-group listener shared by two screens and selected by mode. Mode 0 treats the activity as a
 * ManualRegramActivity and turns the checked corner button into a Gravity value pushed into the
 * view model's badge LiveData. Any other mode treats the activity as a RegramActivity: it turns
 * the text-colour choice into black or white, stores it, and redraws the overlay at the current
 * position. The activity passed in must match the mode, or the cast throws ClassCastException.
 */
package app.media;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import app.overlay.GravityPosition;
import app.ui.BindingActivity;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.ManualRegramActivity;
import xyz.dravanix.likecounter.repost.ManualRegramViewModel;
import xyz.dravanix.likecounter.repost.RegramActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegramCheckListener implements RadioGroup.OnCheckedChangeListener {

  /**
   * 0 selects the manual-regram branch; every other value selects the RegramActivity branch.
   */
  public final int mode;

  public final BindingActivity activity;

  public RegramCheckListener(BindingActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    final int mode = this.mode;
    final BindingActivity activity = this.activity;
    switch (mode) {
      case 0:
        {
          ManualRegramActivity manualActivity = (ManualRegramActivity) activity;
          int index = ManualRegramActivity.INITIAL_INDEX;
          Intrinsics.checkNotNullParameter(manualActivity, "this$0");
          if (checkedId == R.id.noWatermarkButton) {
            ManualRegramViewModel viewModel = manualActivity.viewModel;
            if (viewModel == null) {
              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
              throw null;
            }
            // The watermark-off choice first publishes CENTER only when isRegramReady holds
            // Boolean.TRUE; a null or false value skips it.
            if (Intrinsics.areEqual(viewModel.isRegramReady.getValue(), Boolean.TRUE)) {
              viewModel.getBadgeLiveData().setValue(Gravity.CENTER);
            }
          }
          ManualRegramViewModel viewModel2 = manualActivity.viewModel;
          if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          // Maps the checked id to a corner. For example, bottomRightButton gives Gravity.END |
          // Gravity.BOTTOM and topLeftButton gives Gravity.START | Gravity.TOP. Any other id falls
          // through to Gravity.CENTER. This set always runs, after the conditional one above.
          viewModel2
              .getBadgeLiveData()
              .setValue(
                  checkedId != R.id.topLeftButton
                      ? checkedId != R.id.topRightButton
                          ? checkedId != R.id.bottomLeftButton
                              ? checkedId != R.id.bottomRightButton
                                  ? Gravity.CENTER
                                  : Gravity.END | Gravity.BOTTOM
                              : Gravity.START | Gravity.BOTTOM
                          : Gravity.END | Gravity.TOP
                      : Gravity.START | Gravity.TOP);
          ManualRegramViewModel viewModel3 = manualActivity.viewModel;
          if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          Integer gravity = (Integer) ((MutableLiveData) viewModel3.sourceState.getValue()).getValue();
          return;
        }
      default:
        {
          RegramActivity regramActivity = (RegramActivity) activity;
          String tag = RegramActivity.TAG;
          Intrinsics.checkNotNullParameter(regramActivity, "this$0");
          // Only textBlackButton yields Color.BLACK; every other id, including -1 when the group
          // is cleared, yields Color.WHITE.
          int color =
              checkedId == R.id.textBlackButton
                  ? Color.BLACK
                  : Color.WHITE;
          RegramViewModel overlayViewModel = regramActivity.viewModel;
          // The colour is stored before the overlay is rebuilt, so colour observers update even
          // when no position is set.
          if (overlayViewModel != null) {
            ((MutableLiveData) overlayViewModel.colorLive.getValue()).setValue(color);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }

          RegramViewModel viewModel = regramActivity.viewModel;
          if (viewModel != null) {
            MutableLiveData gravityLiveData = (MutableLiveData) viewModel.gravityLive.getValue();
            GravityPosition position = (GravityPosition) gravityLiveData.getValue();
            // gravityLive starts at BOTTOM_LEFT from GravityLiveFactory, so the overlay is rebuilt
            // at once with the new colour unless a null position was stored later.
            if (position != null) {
              RegramViewModel viewModel2 = regramActivity.viewModel;
              if (viewModel2 != null) {
                Context applicationContext = regramActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                viewModel2.buildOverlay(applicationContext, position, color);
                return;
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
              }
            }

          } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          return;
        }
    }
  }
}
