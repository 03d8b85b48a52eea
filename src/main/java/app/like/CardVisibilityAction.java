/*
 * Shows or hides the like-count card over the post image according to a Boolean flag, creating the
 * card's binding lazily on the first call. The binding is kept in the activity's navigator field,
 * so later calls reuse it instead of inflating again. The card is bound to the activity's
 * LikeViewModel and uses the activity as its lifecycle owner. The activity's binding and viewModel
 * must already be set, since a null in either throws an uninitialized-property exception.
 */
package app.like;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import databinding.LikeCardBaseBinding;
import databinding.PostDetailBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.like.LikeActivity;

public final class CardVisibilityAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LikeActivity activity;

    public CardVisibilityAction(LikeActivity likeActivity) {
        super(1);
        this.activity = likeActivity;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        LikeActivity activity = this.activity;
        View view = null;
        // the card layout is inflated into the post image frame on first use
        if (activity.navigator == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            PostDetailBaseBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Inflating with attachToParent true adds the card straight into postImageFrame, so it
            // is part of any bitmap later drawn from that frame; the result is cast to the card's
            // binding type so setViewModel can be called.
            LikeCardBaseBinding activityNavigator = (LikeCardBaseBinding) DataBindingUtil.inflate(inflater,
                    R.layout.card_like_count, binding.postImageFrame, true, null);
            activity.navigator = activityNavigator;
            if (activityNavigator != null) {
                LikeViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                activityNavigator.setViewModel(viewModel);
            }
            ViewDataBinding createdBinding = activity.navigator;
            if (createdBinding != null) {
                // Without a lifecycle owner, LiveData expressions in the card layout would not
                // refresh when the view model changes.
                createdBinding.setLifecycleOwner(activity);
            }
        }

        int addFlags;
        // true sets visibility 0 (View.VISIBLE) and false sets 8 (View.GONE), which also removes
        // the card from layout; if inflation gave a null binding, neither branch changes anything.
        if (bool) {
            ViewDataBinding binding = activity.navigator;
            if (binding != null) {
                view = binding.getRoot();
            }
            if (view != null) {
                addFlags = 0;
                view.setVisibility(addFlags);
            }
        } else {
            ViewDataBinding binding = activity.navigator;
            if (binding != null) {
                view = binding.getRoot();
            }
            if (view != null) {
                addFlags = 8;
                view.setVisibility(addFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
