/*
 * Binds a static multi-post guide layout: it maps the layout's views into typed fields and, with
 * no observed data, treats each bind pass as simply clearing dirtyFlags. Bit 2 is the only flag
 * used, set at construction and by invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.RegramViewModel;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;

public final class MultiPostGuideBindingImpl extends MultiPostGuideBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Maps view ids to slots in the seven-slot array that mapBindings fills; the constructor
        // reads slots 3 through 6 from it.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.captionTitleTextView, 1);
        sViewsWithIds.put(R.id.multiPostGuideImageView, 2);
        sViewsWithIds.put(R.id.bottomGuideLine, 3);
        sViewsWithIds.put(R.id.dismissButton, 4);
        sViewsWithIds.put(R.id.buttonGuide, 5);
        sViewsWithIds.put(R.id.openInstagramButton, 6);
    }
    public MultiPostGuideBindingImpl(DataBindingComponent databindingcomponent, View view) {
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 7, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private MultiPostGuideBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, (View)bindings[3], (View)bindings[5], (Button)bindings[4], (Button)bindings[6]);
        dirtyFlags = -1L;
        rootView = (FrameLayout)bindings[0];
        // The root sits in slot 0; its marker tag is cleared and the binding is stored on it under
        // R.id.dataBinding.
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
        return;
    }
    @Override
    public final void executeBindings() {
        // Nothing in the layout depends on data, so a pass only resets the bits, which makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // No fields are observed, so no change is ever accepted.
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
    @NonNull
    public final FrameLayout rootView;

    @Override
    public final void setViewModel(@Nullable RegramViewModel regramviewmodel) {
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
        // The view-model id is accepted and passed on, but setViewModel keeps nothing, so no view
        // changes.
        if (BR.viewModel == variableId) {
            setViewModel((RegramViewModel) variable);
            return true;
        }
        return false;
    }
}
