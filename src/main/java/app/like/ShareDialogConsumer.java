/*
 * Rx consumer that snapshots the post image frame into a bitmap and opens LikeDialogFragment with
 * it, attaching a share action as the dialog's onDismiss callback. The bitmap is taken when the
 * event arrives, so later changes to the frame do not reach the dialog.
 */
package app.like;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import databinding.PostDetailBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewKt;

import io.reactivex.rxjava3.functions.Consumer;

import xyz.dravanix.likecounter.like.LikeActivity;

public final class ShareDialogConsumer<T> implements Consumer {
    public final LikeActivity activity;

    public ShareDialogConsumer(LikeActivity likeActivity) {
        this.activity = likeActivity;
    }

    @Override
    public final void accept(Object obj) {
        LikeActivity activity = this.activity;
        PostDetailBaseBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout postImageFrame = binding.postImageFrame;
        Bitmap bitmap = ViewKt.drawToBitmap(postImageFrame, Bitmap.Config.ARGB_8888);
        LikeDialogFragment fragment = new LikeDialogFragment(bitmap);
        // onDismiss is set before show so it is in place before the dialog can be dismissed; the
        // lambda receives both the activity and the fragment.
        fragment.onDismiss = new ShareImageLambda(activity, fragment);
        fragment.show(activity.getSupportFragmentManager(), LikeDialogFragment.class.getName());
    }
}
