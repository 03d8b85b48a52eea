/*
 * Receives a post id and, when the fragment still has a context, shows a confirmation dialog
 * asking whether to delete that post. The "yes" button is wired to a DeleteConfirmListener
 * carrying the fragment and the id. Cancel only dismisses the dialog. Returns Unit so it can serve
 * as a one-argument Kotlin function.
 */
package app.postlist.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.postlist.PostListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteClickHandler extends Lambda implements Function1 {
    public final PostListFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String postId = (String) o;
        Intrinsics.checkNotNullParameter(postId, "postId");
        final var fragment = this.fragment;
        Context context = fragment.getContext();
        // getContext returns null once the fragment is detached, and then no dialog is built and
        // the call does nothing.
        if (context != null) {
            // Create an alert dialog box builder.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(fragment.getString(R.string.message_delete_post));
            DeleteConfirmListener listener = new DeleteConfirmListener(fragment, postId);
            builder.setPositiveButton(fragment.getString(R.string.yes), listener);
            // A null listener on the negative button lets the dialog simply close without deleting
            // anything.
            builder.setNegativeButton(fragment.getString(R.string.cancel), null);
            // Create the alert dialog box.
            builder.create().show();
        }

        return Unit.INSTANCE;
    }

    public DeleteClickHandler(PostListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
