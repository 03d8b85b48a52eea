/*
 * Binding for the post detail screen that maps its views into the MultiPostBinding fields. It
 * keeps one text view showing a repost caption taken from RegramViewModel's post LiveData. The
 * stored bits are 0x1 (post changed), 0x2 (new view model) and 0x4 (full refresh). During
 * executeBindings, the pass adds 0x10 when the post has a caption or 0x8 when it does not, and
 * only the 0x10 branch formats the caption. With no view model, no post or no caption, the text is
 * set to null.
 */
package databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.media.RegramViewModel;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.model.Post;

public final class PostDetailBinding2 extends MultiPostBinding {
    /**
     * Slots 2 to 19 are looked up by id; slot 0 (the root ConstraintLayout) and slot 1 (a
     * TextView) come from data-binding tags.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.bottomLeftButton, 10);
        viewIdToIndex.put(R.id.bottomRightButton, 11);
        viewIdToIndex.put(R.id.topLeftButton, 12);
        viewIdToIndex.put(R.id.topRightButton, 13);
        viewIdToIndex.put(R.id.textColorRadioGroup, 14);
        viewIdToIndex.put(R.id.textWhiteButton, 15);
        viewIdToIndex.put(R.id.textBlackButton, 16);
        viewIdToIndex.put(R.id.captionTitleTextView, 17);
        viewIdToIndex.put(R.id.appbar, 18);
        viewIdToIndex.put(R.id.toolbar, 19);
        viewIdToIndex.put(R.id.watermarkRadioGroup, 9);
        viewIdToIndex.put(R.id.postImageView, 5);
        viewIdToIndex.put(R.id.saveButton, 2);
        viewIdToIndex.put(R.id.regramButton, 3);
        viewIdToIndex.put(R.id.contentsContainer, 4);
        viewIdToIndex.put(R.id.multiContentContainer, 6);
        viewIdToIndex.put(R.id.multiContentRecyclerView, 7);
        viewIdToIndex.put(R.id.circleIndicator, 8);
    }

    public PostDetailBinding2(androidx.databinding.c_2 bindingComponent, View root) {
        // Twenty slots cover view indices 0 to 19.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 20, null, viewIdToIndex));
    }

    private PostDetailBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleIndicator2) bindings[8], (FrameLayout) bindings[4], (ConstraintLayout) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[1], (ImageView) bindings[5], (Button) bindings[3], (Button) bindings[2], (RadioGroup) bindings[14], (Toolbar) bindings[19], (RadioGroup) bindings[9]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        watermarkTitle.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Sets only the full-refresh bit; 0x4 falls inside the 0x7 mask, so the first pass
            // computes the caption.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RegramViewModel viewModel = this.viewModel;
        MutableLiveData<Post> viewModelPostLive = null;
        Post viewModelPostLiveValue = null;
        boolean viewModelPostCaptionNotNull = false;
        String formattedCaption = null;
        String viewModelPostCaption = null;

        // The 0x7 mask matches any stored bit: a post change, a new view model or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {

                viewModelPostLive = viewModel.postLive;
            }
            // Moves observer slot 0 to the current view model's post LiveData, or clears the slot
            // when there is no view model.
            updateLiveDataRegistration(0, viewModelPostLive);


            if (viewModelPostLive != null) {

                viewModelPostLiveValue = viewModelPostLive.getValue();
            }

            if (viewModelPostLiveValue != null) {

                viewModelPostCaption = viewModelPostLiveValue.getCaption();
            }

            // Picks the branch: 0x10 when a caption exists, 0x8 otherwise. These bits live only in
            // the local copy and never reach this.dirtyFlags.
            viewModelPostCaptionNotNull = viewModelPostCaption != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPostCaptionNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // Only the caption-present branch touches resources, so a null caption never reaches the
        // format call.
        if ((dirtyFlags & 0x10L) != 0) {

            // Formats R.string.format_caption_repost with the user name first and the caption
            // second; the post is non-null here because a caption was found on it.
            formattedCaption = this.watermarkTitle.getResources().getString(R.string.format_caption_repost, (viewModelPostLiveValue == null) ? null : viewModelPostLiveValue.getUserName(), viewModelPostCaption);
        }

        String watermarkText = null;
        // Without a caption the text stays null, which clears the view instead of leaving a
        // previous post's caption.
        if ((dirtyFlags & 0x7L) != 0 && viewModelPostCaptionNotNull) {

            watermarkText = formattedCaption;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.watermarkTitle, watermarkText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Slot 0 is the post LiveData; a value change (fieldId 0) sets 0x1 and asks for a
                // rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(RegramViewModel variable) {
        this.viewModel = variable;
        synchronized(this) {
            // 0x2 makes the next pass read the new view model's post and move the observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone; it satisfies the 0x7 mask, so everything is recomputed.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((RegramViewModel) variable);
            return true;
        }
        return false;
    }
}
