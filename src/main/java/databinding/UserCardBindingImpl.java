/*
 * Maps a user card layout into its typed card view and carries no data: setVariable refuses every
 * variable and a bind pass only clears dirtyFlags, whose single bit 1 is set at construction and
 * by invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.dravanix.likecounter.R;

public final class UserCardBindingImpl extends UserCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 1 to 7 of the eight-slot array are filled by view id; the constructor hands slot 5
        // to the base class as the card view.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.currentUserTextView, 1);
        sViewsWithIds.put(R.id.shimmerContainer, 2);
        sViewsWithIds.put(R.id.profileImageView, 3);
        sViewsWithIds.put(R.id.appbarGuideline, 4);
        sViewsWithIds.put(R.id.openInstagramButton, 5);
        sViewsWithIds.put(R.id.openInstagramButtonIcon, 6);
        sViewsWithIds.put(R.id.openInstagramText, 7);
    }

    public UserCardBindingImpl(DataBindingComponent databindingcomponent, View view) {
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 8, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private UserCardBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, (CardView)bindings[5]);
        dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // After the root layout's marker tag is cleared, the binding is stored on the root view
        // under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
        return;
    }
    @Override
    public final void executeBindings() {
        // Clearing the bits is the whole pass, which leaves hasPendingBindings false until
        // invalidateAll sets bit 1 again.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id, a view model's included, returns false.
        return false;
    }
}
