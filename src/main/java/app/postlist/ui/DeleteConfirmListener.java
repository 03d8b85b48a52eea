package app.postlist.ui;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.ts1;

import xyz.dravanix.likecounter.postlist.PostListFragment;

import app.ui.DeletePostBlock;
import app.ui.PostListViewModel;

import zc.Intrinsics;

/**
 * Listener for the confirming button of the delete dialog. The `which` argument is not consulted.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PostListFragment fragment;
    public final String postId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PostListFragment fragment = this.fragment;
        Intrinsics.f("this$0", fragment);
        String postId = this.postId;
        Intrinsics.f("$postId", postId);
        PostListViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            // Passes the post id captured when the dialog was built to DeletePostBlock, so the
            // long-pressed post is the one deleted.
            ts1.e(a1.a_2.w(viewModel), null, 0, new DeletePostBlock(viewModel, postId, null), 3);
        } else {
            // A missing viewModel ends in an exception rather than a silent no-op.
            Intrinsics.l("viewModel");
            throw null;
        }
    }

    public DeleteConfirmListener(PostListFragment fragment, String postId) {
        this.fragment = fragment;
        this.postId = postId;
    }
}
