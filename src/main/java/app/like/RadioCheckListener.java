/*
 * Radio-group listener shared by two screens, with kind choosing which. Kind 0 serves
 * LikeActivity: the checked button id becomes a gravity value written to the view model's gravity
 * LiveData, which re-derives the centered and corner flags. Any other kind serves
 * ManualRegramActivity: the checked button id picks a text color written into the
 * RegramViewModel's source state. Each branch throws if its activity's viewModel is not yet set.
 */
package app.like;

import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BindingActivity;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.like.LikeActivity;
import xyz.dravanix.likecounter.repost.ManualRegramActivity;
import xyz.dravanix.likecounter.repost.RegramViewModel;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final BindingActivity owner;

    public RadioCheckListener(BindingActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0: {
                // For kind 0 the owner must be a LikeActivity, otherwise this cast throws
                // ClassCastException.
                LikeActivity activity = (LikeActivity) this.owner;
                int initialCount = LikeActivity.INITIAL_COUNT;
                // gravity values: bottom-start, bottom-end, top-start, top-end, center
                int initialIndex;
                switch (i) {
                    case R.id.bottomLeftButton:
                        initialIndex = 8388691;
                        break;
                    case R.id.bottomRightButton:
                        initialIndex = 8388693;
                        break;
                    case R.id.topLeftButton:
                        initialIndex = 8388659;
                        break;
                    case R.id.topRightButton:
                        initialIndex = 8388661;
                        break;
                    default:
                        // Any other id, including -1 from a cleared group, falls back to the
                        // centered 17.
                        initialIndex = 17;
                        break;
                }

                LikeViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Setting gravity makes centerGravity and cornerGravity emit again through
                // switchMap; topRightButton, for example, sets 8388661, making cornerGravity true
                // and centerGravity false.
                viewModel.getGravityData().setValue(initialIndex);
                LikeViewModel currentViewModel = activity.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer color = currentViewModel.getColorData().getValue();
                return;
            }
            default: {
                ManualRegramActivity activity2 = (ManualRegramActivity) this.owner;
                int initialIndex = ManualRegramActivity.INITIAL_INDEX;
                // black text for the black button, white otherwise
                int i2 = i != R.id.textBlackButton ? -1 : -16777216;
                // The color goes into RegramViewModel's lazily created sourceState, whose value is
                // cast to MutableLiveData so it can be set.
                RegramViewModel rvm = activity2.viewModel;
                if (rvm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ((MutableLiveData) rvm.sourceState.getValue()).setValue(i2);
                return;
            }
        }
    }
}
