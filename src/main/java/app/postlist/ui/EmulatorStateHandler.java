/*
 * Reacts to a boolean emulator flag by adjusting the "no posts" view in the fragment's content
 * layout, based on the current value of the view model's merged post list. A true flag with an
 * empty list removes the view and then calls showNoPostsCard. A false flag with a non-empty list
 * only removes the view. Any call made before the fragment's view model is set throws.
 */
package app.postlist.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import xyz.dravanix.likecounter.postlist.PostItem;
import xyz.dravanix.likecounter.postlist.PostListFragment;

import app.ui.PostListViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmulatorStateHandler extends Lambda implements Function1 {
    public final PostListFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Boolean isEmulator = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(isEmulator, "isEmulator");
        boolean emulator = isEmulator;
        final var fragment = this.fragment;

        if (emulator) {
            PostListViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                List<PostItem> posts = (List) viewModel.mergedPosts.getValue();
                boolean empty;
                // A list that has not been loaded yet (null) counts as not empty here, so no card
                // is shown.
                if (posts != null) {
                    empty = posts.isEmpty();
                } else {
                    empty = false;
                }

                // Example: a true flag with an empty list removes the view and shows the card
                // again, while a true flag with three posts changes nothing.
                if (empty) {
                    ((ConstraintLayout) fragment.getBinding().contentLayout).removeView(fragment.noPostsView);
                    PostListFragment.showNoPostsCard(fragment);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            PostListViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                List posts = (List) viewModel.mergedPosts.getValue();
                boolean notEmpty;
                // In this branch null counts as empty, so the view stays where it is until posts
                // actually exist.
                if (posts != null) {
                    notEmpty = !posts.isEmpty();
                } else {
                    notEmpty = false;
                }

                // A false flag with posts present detaches the "no posts" view and shows nothing
                // in its place.
                if (notEmpty) {
                    ((ConstraintLayout) fragment.getBinding().contentLayout).removeView(fragment.noPostsView);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }

    public EmulatorStateHandler(PostListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
