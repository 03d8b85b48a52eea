/*
 * Applies a newly loaded post list. It replaces the adapter's list and redraws every row. It then
 * shows the "no posts" card when the list is empty and removes that view otherwise.
 */
package app.postlist.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import xyz.dravanix.likecounter.postlist.PostItem;
import xyz.dravanix.likecounter.postlist.PostListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PostsLoadedHandler extends Lambda implements Function1 {
    public final PostListFragment fragment;

    @Override
    public final Object invoke(Object o) {
        List<PostItem> it = (List) o;
        final var fragment = this.fragment;
        PostListAdapter adapter = fragment.postAdapter;
        // A null list throws here, before the adapter's list is replaced.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        adapter.posts = it;
        // Assigning posts alone does not refresh the RecyclerView. notifyDataSetChanged rebinds
        // every row, because no per-item changes are computed.
        fragment.postAdapter.notifyDataSetChanged();
        if (it.isEmpty()) {
            PostListFragment.showNoPostsCard(fragment);
        } else {
            ((ConstraintLayout) fragment.getBinding().contentLayout).removeView(fragment.noPostsView);
        }

        return Unit.INSTANCE;
    }

    public PostsLoadedHandler(PostListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
