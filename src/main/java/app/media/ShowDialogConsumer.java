/*
 * On each Unit emission, opens the repost dialog that matches what PostObserver set up. When
 * postsShown is true, which PostObserver sets after showing a sidecar's children, it opens the
 * multi-item dialog with CopyCaptionAction as its callback. Otherwise it opens the single-item
 * fragment with ShareRegramAction as its onDismiss. Each dialog is shown with its class name as
 * the fragment tag.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

import xyz.dravanix.likecounter.repost.RegramActivity;

public final class ShowDialogConsumer<T> implements Consumer {

    public final RegramActivity activity;

    public ShowDialogConsumer(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        if (activity.postsShown) {
            MultiRegramDialogFragment multiRegramDialogFragment = new MultiRegramDialogFragment();
            multiRegramDialogFragment.callback = new CopyCaptionAction(activity, multiRegramDialogFragment);
            multiRegramDialogFragment.show(activity.getSupportFragmentManager(), MultiRegramDialogFragment.class.getName());
            return;
        }
        SingleRegramFragment singleRegramFragment = new SingleRegramFragment();
        // The single-item fragment gets its action through onDismiss, while the multi-item one
        // uses callback.
        singleRegramFragment.onDismiss = new ShareRegramAction(activity, singleRegramFragment);
        singleRegramFragment.show(activity.getSupportFragmentManager(), SingleRegramFragment.class.getName());
    }
}
