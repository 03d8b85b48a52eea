/*
 * Forwards a tap on a post row to the holder's click handler, passing the post's URL.
 */
package app.postlist.ui;

import android.view.View;

import xyz.dravanix.likecounter.postlist.PostItem;

import kotlin.jvm.internal.Intrinsics;

public final class PostClickListener implements View.OnClickListener {
    public final PostViewHolder holder;
    public final PostItem item;

    public PostClickListener(PostViewHolder holder, PostItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        final var holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        final var item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");

        // The handler is read from the holder at click time, so it is whatever onBindViewHolder
        // last assigned. When it is null, the tap is ignored.
        final var postClickHandler = holder.postClickHandler;
        if (postClickHandler != null)
            postClickHandler.invoke(item.getPostUrl());
    }
}
