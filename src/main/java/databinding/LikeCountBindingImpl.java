/*
 * Fills one text view with a line formatted from a post's user name and caption, taken from the
 * view model's post LiveData. setViewModel sets bit 4, a LiveData update sets bit 1 and
 * invalidateAll sets bit 8; executeBindings takes and clears the bits under the lock and, when any
 * falls in its mask, rereads the post and sets the text.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.like.LikeViewModel;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.model.Post;

public final class LikeCountBindingImpl extends WatermarkBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slot numbers that mapBindings fills for views found by id; the private constructor reads
        // its typed views from this 14-slot array.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.captionTitleTextView, 2);
        sViewsWithIds.put(R.id.textScrollView, 3);
        sViewsWithIds.put(R.id.captionCopiedGuideTextView, 4);
        sViewsWithIds.put(R.id.captionPasteGuideTextView, 5);
        sViewsWithIds.put(R.id.borderLine, 6);
        sViewsWithIds.put(R.id.postImageView, 7);
        sViewsWithIds.put(R.id.pasteGuideTextView, 8);
        sViewsWithIds.put(R.id.cursorView, 9);
        sViewsWithIds.put(R.id.bottomGuideLine, 10);
        sViewsWithIds.put(R.id.dismissButton, 11);
        sViewsWithIds.put(R.id.buttonGuide, 12);
        sViewsWithIds.put(R.id.openInstagramButton, 13);
    }
    public LikeCountBindingImpl(DataBindingComponent databindingcomponent, View view) {
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 14, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private LikeCountBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, (View)bindings[6], (View)bindings[10], (View)bindings[12], (TextView)bindings[1], (View)bindings[9], (Button)bindings[11], (Button)bindings[13], (ImageView)bindings[7]);
        dirtyFlags = -1L;
        // The marker tags on the bound text view and root are cleared once mapping is done, then
        // this binding is recorded on the root view.
        contentTextView.setTag(null);
        rootView = (FrameLayout)bindings[0];
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starting with bit 8 alone forces a full bind on the first pass.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
        return;
    }

    @Override
    public final void executeBindings() {
        String textViewString = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LikeViewModel likeViewModel = viewModel;
        // Mask 13 is 1 + 4 + 8, the post, view-model and invalidate-all bits; for example the
        // initial value 8 gives 8 & 13 = 8, so the text is built.
        long l1 = dirtyFlags & 13L;
        if(l1 != 0L) {
            LiveData<Post> liveDataPost = null;
            if(likeViewModel != null) {
                liveDataPost = likeViewModel.postData;
            }
            // Moves the slot-0 observer onto the current model's LiveData, or drops it when there
            // is no model.
            updateLiveDataRegistration(0, liveDataPost);
            Post post = null;
            if(liveDataPost != null) {
                post = (Post)liveDataPost.getValue();
            }
            String userName = null;
            String captionString = null;
            if(post != null) {
                userName = post.getUserName();
                captionString = post.getCaption();
            }
            // Runs even without a post, passing null for both name and caption.
            textViewString = contentTextView.getResources().getString(R.string.format_like_count, userName, captionString);
        }
        if ((l1) != 0L) {
            TextViewBindingAdapter.setText(contentTextView, textViewString);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        switch(i) {
            default:
                return false;

            case 0:
                return onChangeViewModelPostData((LiveData)obj, j);
        }
    }

    private boolean onChangeViewModelPostData(LiveData<Post> livedata, int i) {
        // Only field id 0, the id a LiveData update carries, sets bit 1 and returns true so the
        // base class schedules a rebind.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void updateLayoutState() {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable LikeViewModel likeviewmodel) {
        // The model is stored before bit 4 is set, so the scheduled pass reads it.
        this.viewModel = likeviewmodel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootView;

    @Override
    public final void invalidateAll() {
        // Replaces pending bits with bit 8, which alone passes mask 13 and rebuilds the text.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel id; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((LikeViewModel) variable);
            return true;
        }
        return false;
    }
}
