package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.dravanix.likecounter.R;

/**
 * A static layout with no bound expressions. Each pass only clears the flags.
 */
public final class UserCardBindingImpl extends UserCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // The base cardView field receives slot 5, the view registered under openInstagramButton.
        sparseintarray.put(R.id.currentUserTextView, 1);
        sViewsWithIds.put(R.id.shimmerContainer, 2);
        sViewsWithIds.put(R.id.profileImageView, 3);
        sViewsWithIds.put(R.id.appbarGuideline, 4);
        sViewsWithIds.put(R.id.openInstagramButton, 5);
        sViewsWithIds.put(R.id.openInstagramButtonIcon, 6);
        sViewsWithIds.put(R.id.openInstagramText, 7);
    }

    public UserCardBindingImpl(DataBindingComponent databindingcomponent, View view) {
        // 8 slots: the root ConstraintLayout at 0 plus ids 1 to 7.
        this(databindingcomponent, view, ViewDataBinding.R(view, 8, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private UserCardBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, (CardView)bindings[5]);
        dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 only marks the first pass.
            dirtyFlags = 1L;
        }
        requestRebind();
        return;
    }
    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean S(int i, int j, Object obj) {
        // No fields are observed, so no change is ever accepted.
        return false;
    }
    @Override
    public final boolean P() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public long dirtyFlags;
}
