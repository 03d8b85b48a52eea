package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.like.LikeViewModel;
import xyz.dravanix.likecounter.R;

/**
 * This layout has no bound expressions. setViewModel ignores its argument, and a pass only clears
 * the flags.
 */
public final class ProgressCardBindingImpl extends ProgressCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
    }
    public ProgressCardBindingImpl(DataBindingComponent databindingcomponent, View view) {
        // 4 slots: the root CardView at 0 plus the ids at 1 to 3.
        this(databindingcomponent, view, ViewDataBinding.R(view, 4, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private ProgressCardBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, (TextView)bindings[2]);
        dirtyFlags = -1L;
        ((CardView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 only marks a first pass. O clears it without reading it.
            dirtyFlags = 2L;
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

    @Override
    public final void setViewModel(@Nullable LikeViewModel likeviewmodel) {
    }
}
