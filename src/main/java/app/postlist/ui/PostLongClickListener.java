/*
 * Forwards a long press on a post row to the holder's long-click handler, passing the post's id.
 */
package app.postlist.ui;

import android.view.View;

import xyz.dravanix.likecounter.postlist.PostItem;

import kotlin.jvm.internal.Intrinsics;

public final class PostLongClickListener implements View.OnLongClickListener {
    public final PostViewHolder holder;
    public final PostItem item;

    public PostLongClickListener(PostViewHolder holder, PostItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        final var holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        final var item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");

        final var postLongClickHandler = holder.postLongClickHandler;
        if (postLongClickHandler != null)
            postLongClickHandler.invoke(item.getId());
        // Returns true even when no handler is set, so the long press is always consumed and does
        // not also fire a normal click.
        return true;
    }
}
