/*
 * Observer that shows or hides the watermark like-count overlay on the post image from a Boolean
 * value, inflating its layout the first time it runs. The binding is stored in the activity's
 * toolbarBinding field, so later changes reuse it, and it is bound to LikeViewModel with the
 * activity as lifecycle owner. It works like CardVisibilityAction but for the watermark layout and
 * as a LiveData observer. The activity's binding and viewModel must be set beforehand.
 */
package app.like;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import databinding.PostDetailBaseBinding;
import databinding.PostItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.like.LikeActivity;

public final class WatermarkVisibilityObserver implements Observer {
    public final LikeActivity activity;

    public WatermarkVisibilityObserver(LikeActivity likeActivity) {
        this.activity = likeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing throws NullPointerException on null, so the observed LiveData must hold a
        // non-null Boolean.
        boolean bool = (Boolean) obj;
        int initialCount = LikeActivity.INITIAL_COUNT;
        LikeActivity activity = this.activity;
        View view = null;
        // the watermark layout is inflated into the post image frame on first use
        if (activity.toolbarBinding == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            PostDetailBaseBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Attached directly into postImageFrame, so the watermark is drawn into the bitmaps
            // that DownloadConsumer and ShareDialogConsumer capture from that frame.
            PostItemBaseBinding activityToolbarBinding = (PostItemBaseBinding) DataBindingUtil.inflate(inflater,
                    R.layout.watermark_like_count, binding.postImageFrame, true, null);
            activity.toolbarBinding = activityToolbarBinding;
            if (activityToolbarBinding != null) {
                LikeViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                activityToolbarBinding.setViewModel(viewModel);
            }
            ViewDataBinding createdBinding = activity.toolbarBinding;
            if (createdBinding != null) {
                createdBinding.setLifecycleOwner(activity);
            }
        }

        ViewDataBinding activityToolbarBinding = activity.toolbarBinding;
        int addFlags;
        // true sets visibility 0 (View.VISIBLE) and false sets 8 (View.GONE); a null binding or
        // root returns without any change.
        if (bool) {
            if (activityToolbarBinding != null) {
                view = activityToolbarBinding.getRoot();
            }
            if (view == null) {
                return;
            }
            addFlags = 0;
        } else {
            if (activityToolbarBinding != null) {
                view = activityToolbarBinding.getRoot();
            }
            if (view == null) {
                return;
            }
            addFlags = 8;
        }
        view.setVisibility(addFlags);
    }
}
