/*
 * Concrete binding for the download dialog layout that keeps progressTextView showing the view
 * model's progress over its total. Change notifications from the two LiveData fields, and calls to
 * setViewModel, OR bits into dirtyFlags and request a rebind: 0x1 for progress, 0x2 for total, 0x4
 * for a new view model and 0x8 for a full refresh. executeBindings takes and clears those bits
 * under the lock, re-registers the observers and rewrites the text. Every access to dirtyFlags is
 * synchronized on the instance, so a bit set while a pass runs is kept for the next pass rather
 * than lost.
 */
package databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.gms.internal.ads.w8_2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import download.DownloadProgressViewModel;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;

public final class DownloadDialogBinding extends DownloadDialogBaseBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slots 0 and 1 (the
     * CardView root and the progress text) are absent because mapBindings places them from their
     * data-binding tags.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor narrows it to the full-refresh bit 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.progressBar, 2);
        viewIdToIndex.put(R.id.lottie, 3);
        viewIdToIndex.put(R.id.titleTextView, 4);
        viewIdToIndex.put(R.id.downloadMessageTextView, 5);
        viewIdToIndex.put(R.id.cancelButton, 6);
        viewIdToIndex.put(R.id.galleryButton, 7);
    }

    public DownloadDialogBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // mapBindings fills an 8-slot array, one entry for each view index from 0 to 7, before the
        // private constructor casts the entries.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 8, null, viewIdToIndex));
    }

    private DownloadDialogBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (AppCompatButton) bindings[7], (LottieAnimationView) bindings[3], (LinearProgressIndicator) bindings[2], (TextView) bindings[4]);

        // Clears the tags of the views that carried binding tags; the binding itself is stored on
        // the root under R.id.dataBinding.
        this.progressTextView.setTag(null);

        ((CardView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks only the full-refresh bit, so the first requested pass computes the progress
            // text from scratch.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; any bit set after this point
            // stays in this.dirtyFlags and triggers a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DownloadProgressViewModel viewModel = this.viewModel;
        String progressText = null;
        MutableLiveData viewModelProgress = null;
        MutableLiveData viewModelTotal = null;
        Integer viewModelTotalValue = null;
        Integer viewModelProgressValue = null;

        // The 0xf mask covers all four bits, so a change to progress, total, the view model or a
        // full refresh recomputes the single text.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {


                viewModelProgress = viewModel.progress;
                viewModelTotal = viewModel.total;
            }
            // Re-registering on each pass moves the observers to the current view model's
            // LiveData; with no view model, both slots get null and stop observing.
            updateLiveDataRegistration(0, viewModelProgress);
            updateLiveDataRegistration(1, viewModelTotal);


            if (viewModelProgress != null) {


                viewModelProgressValue = (Integer) viewModelProgress.getValue();
            }

            if (viewModelTotal != null) {


                viewModelTotalValue = (Integer) viewModelTotal.getValue();
            }


            String progressString = viewModelProgressValue != null ? viewModelProgressValue.toString() : null;

            String totalString = viewModelTotalValue != null ? viewModelTotalValue.toString() : null;

            // Joins the two values: a progress of 3 gives "3/" as the first argument, with a total
            // of 10 passed as "10". A null progress becomes the text "null/" through string
            // concatenation.
            progressText = w8_2.f(progressString + "/", totalString);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.progressTextView, progressText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds progress and slot 1 holds total, matching the ids used in
        // updateLiveDataRegistration. A fieldId of 0 means the LiveData value changed, and
        // returning true tells the base class that a rebind is needed.
        switch(localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelTotal(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit left by the constructor or
            // invalidateAll, means the views lag behind the data.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(DownloadProgressViewModel variable) {
        this.viewModel = variable;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the new view model's LiveData and move the
            // observers to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x8 alone already passes the 0xf mask and
            // recomputes everything.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((DownloadProgressViewModel) variable);
            return true;
        }
        return false;
    }
}
