/*
 * Maps a progress card layout into its typed title view; with nothing bound to data, a bind pass
 * only clears dirtyFlags, whose one bit, 2, is set at construction and by invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.like.LikeViewModel;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;

public final class ProgressCardBindingImpl extends ProgressCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 1 to 3 of the four-slot array hold the progress bar, title and description found
        // by id; the constructor passes slot 2 on as the title view.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
    }
    public ProgressCardBindingImpl(DataBindingComponent databindingcomponent, View view) {
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 4, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private ProgressCardBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, (TextView)bindings[2]);
        dirtyFlags = -1L;
        ((CardView)bindings[0]).setTag(null);
        // The binding is recorded on the root view under R.id.dataBinding after the root card's
        // marker tag is cleared.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
        return;
    }
    @Override
    public final void executeBindings() {
        // No view depends on data, so a pass just resets the bits and hasPendingBindings turns
        // false.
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
    public final void setViewModel(@Nullable LikeViewModel likeviewmodel) {
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for the view-model id even though setViewModel stores nothing; other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((LikeViewModel) variable);
            return true;
        }
        return false;
    }
}
