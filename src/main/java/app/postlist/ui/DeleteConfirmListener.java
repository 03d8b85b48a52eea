/*
 * Runs when the user confirms a deletion and launches a coroutine in the view model's scope that
 * executes DeletePostBlock for the stored post id. DeleteClickHandler supplies the fragment and
 * the id when it builds the dialog, so the listener acts on the post the dialog was opened for.
 */
package app.postlist.ui;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import xyz.dravanix.likecounter.postlist.PostListFragment;

import app.ui.DeletePostBlock;
import app.ui.PostListViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PostListFragment fragment;
    public final String postId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PostListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String postId = this.postId;
        Intrinsics.checkNotNullParameter(postId, "$postId");
        PostListViewModel viewModel = fragment.viewModel;
        // The fragment sets up its view model field separately, and reaching this point before
        // that throws instead of launching.
        if (viewModel != null) {
            // Launching in viewModelScope ties the deletion to the view model's lifetime rather
            // than the dialog's, so it goes on after the dialog closes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletePostBlock(viewModel, postId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public DeleteConfirmListener(PostListFragment fragment, String postId) {
        this.fragment = fragment;
        this.postId = postId;
    }
}
