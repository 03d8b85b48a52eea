/*
 * One click handler shared by three dialog fragments, where kind chooses how the owner is cast
 * before it is dismissed. Kind 0 is what LikeDialogFragment passes for its action button; 1
 * expects a MultiRegramDialogFragment and any other value a SingleRegramFragment.
 */
package app.like;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.media.MultiRegramDialogFragment;
import app.media.SingleRegramFragment;

import app.ui.BaseFragment;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment owner;

    public ClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog;
        // Each branch ends in dismiss(); the owner must be the type its kind implies, otherwise
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                dialog = (LikeDialogFragment) this.owner;
                dialog.dismiss();
                return;
            case 1: {
                dialog = (MultiRegramDialogFragment) this.owner;
                int defaultMode = MultiRegramDialogFragment.DEFAULT_MODE;
                dialog.dismiss();
                return;
            }
            default: {
                dialog = (SingleRegramFragment) this.owner;
                int defaultMode = SingleRegramFragment.DEFAULT_MODE;
                dialog.dismiss();
                return;
            }
        }
    }
}
