package app.media;

import xyz.dravanix.likecounter.repost.RegramActivity;

/**
 * Picks the regram dialog: multi-item once a sidecar list has been shown, single otherwise.
 */
public final class ShowDialogConsumer<T> implements yb.b_2 {

    public final RegramActivity activity;

    public ShowDialogConsumer(RegramActivity regramActivity) {
        this.activity = regramActivity;
    }

    @Override
    public final void accept(Object obj) {
        zc.j_2.f("it", (nc.k_2) obj);
        // postsShown is set only by the sidecar branch in PostObserver.
        if (activity.postsShown) {
            MultiRegramDialogFragment multiRegramDialogFragment = new MultiRegramDialogFragment();
            multiRegramDialogFragment.callback = new CopyCaptionAction(activity, multiRegramDialogFragment);
            // The class name is the fragment tag, so each dialog type has its own tag.
            multiRegramDialogFragment.m0(activity.J(), MultiRegramDialogFragment.class.getName());
            return;
        }
        SingleRegramFragment singleRegramFragment = new SingleRegramFragment();
        singleRegramFragment.onDismiss = new ShareRegramAction(activity, singleRegramFragment);
        singleRegramFragment.m0(activity.J(), SingleRegramFragment.class.getName());
    }
}
