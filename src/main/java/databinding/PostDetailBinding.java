/*
 * Binds the post detail layout to a LikeViewModel, showing the post image and a formatted like
 * line built from the post's user name and caption. Its dirty bits are 1 for a postData change, 2
 * for a new view model and 4 for a full refresh. Setters and the postData observer set these bits
 * under the lock and call requestRebind, and executeBindings clears them and rebinds. Many views
 * are cast in the constructor, but only the like text and the post image are bound to data.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.like.LikeViewModel;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.model.InstagramGraphQL;
import xyz.dravanix.likecounter.model.Post;

public final class PostDetailBinding extends PostDetailBaseBinding {
    /**
     * Gives mapBindings the slot for each view found by id. Slots 0 to 2 are absent here; they are
     * the root, the post image and the like text, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor replaces it with 0x4 before any rebind. Every later read
     * and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.saveButton, 3);
        sViewsWithIds.put(R.id.postButton, 4);
        sViewsWithIds.put(R.id.contentsContainer, 5);
        sViewsWithIds.put(R.id.postImageFrame, 6);
        sViewsWithIds.put(R.id.multiContentContainer, 7);
        sViewsWithIds.put(R.id.multiContentRecyclerView, 8);
        sViewsWithIds.put(R.id.circleIndicator, 9);
        sViewsWithIds.put(R.id.watermarkRadioGroup, 10);
        sViewsWithIds.put(R.id.centerButton, 11);
        sViewsWithIds.put(R.id.bottomLeftButton, 12);
        sViewsWithIds.put(R.id.bottomRightButton, 13);
        sViewsWithIds.put(R.id.topLeftButton, 14);
        sViewsWithIds.put(R.id.topRightButton, 15);
        sViewsWithIds.put(R.id.textColorRadioGroup, 16);
        sViewsWithIds.put(R.id.textWhiteButton, 17);
        sViewsWithIds.put(R.id.textBlackButton, 18);
        sViewsWithIds.put(R.id.captionTitleTextView, 19);
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
    }

    public PostDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // 22 slots cover the root plus every slot up to 21 in the table above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, null, sViewsWithIds));
    }

    private PostDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] anObject) {
        // Arguments follow the base constructor's order: contents container 5, post button 4, like
        // text 2, image frame 6, post image 1, save button 3, text color group 16, toolbar 21,
        // watermark group 10.
        super(dataBindingComponent, view, (FrameLayout) anObject[5], (Button) anObject[4], (TextView) anObject[2], (FrameLayout) anObject[6], (ImageView) anObject[1], (Button) anObject[3], (RadioGroup) anObject[16], (Toolbar) anObject[21], (RadioGroup) anObject[10]);
        // Every mapped view is cast, including those the binding keeps no field for
        AppBarLayout appbar = (AppBarLayout) anObject[20];
        RadioButton bottomLeftButton = (RadioButton) anObject[12];
        RadioButton bottomRightButton = (RadioButton) anObject[13];
        TextView captionTitleTextView = (TextView) anObject[19];
        RadioButton centerButton = (RadioButton) anObject[11];
        CircleIndicator2 circleIndicator = (CircleIndicator2) anObject[9];
        FrameLayout contentsContainer = (FrameLayout) anObject[5];
        ConstraintLayout multiContentContainer = (ConstraintLayout) anObject[7];
        RecyclerView multiContentRecyclerView = (RecyclerView) anObject[8];
        Button postButton = (Button) anObject[4];
        TextView likeCountText = (TextView) anObject[2];
        FrameLayout postImageFrame = (FrameLayout) anObject[6];
        ImageView postImage = (ImageView) anObject[1];
        Button saveButton = (Button) anObject[3];
        RadioButton textBlackButton = (RadioButton) anObject[18];
        RadioGroup textColorRadioGroup = (RadioGroup) anObject[16];
        RadioButton textWhiteButton = (RadioButton) anObject[17];
        Toolbar toolbar = (Toolbar) anObject[21];
        RadioButton topLeftButton = (RadioButton) anObject[14];
        RadioButton topRightButton = (RadioButton) anObject[15];
        ((ConstraintLayout) anObject[0]).setTag(null);
        likeCountTextView.setTag(null);
        postImageView.setTag(null);
        // Links the root view back to this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 lies inside mask 0x7, so the first pass binds the text and the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String displayUrl = null;
        Post post = null;
        String caption = null;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeViewModel viewModel = this.viewModel;

        boolean displayLike = false;
        if ((flags & 0x7) != 0) {
            androidx.lifecycle.MutableLiveData<Post> postData = null;
            if (viewModel != null) {
                postData = viewModel.postData;
            }
            // Moves the slot-0 observer to the current postData, or drops it when there is no
            // model.
            updateLiveDataRegistration(0, postData);
            if (postData != null) {
                post = postData.getValue();
            }
            InstagramGraphQL.GraphQL.ShortCodeMedia media = null;
            // Each step tolerates null: no model, no post or no media leaves the caption and image
            // URL null.
            if (post != null) {
                media = post.getMedia();
                caption = post.getCaption();
            }
            if (media != null) {
                displayUrl = media.getDisplayUrl();
            }
            // The like line is shown only when the caption is non-null; the user name may still be
            // null.
            displayLike = caption != null;
            // 0x10 marks that the like text has to be formatted
            if ((flags & 0x7) != 0) {
                if (displayLike) {
                    flags |= 0x10;
                } else {
                    flags |= 0x8;
                }
            }
        }
        String likeText = null;
        if ((flags & 0x10) != 0) {
            String userName = null;
            if (post != null) {
                userName = post.getUserName();
            }
            // Fills R.string.format_like_count with the user name first and the caption second.
            // For example, a post by "user" with caption "hi" passes ("user", "hi").
            likeText = likeCountTextView.getResources().getString(R.string.format_like_count, userName, caption);
        }
        if ((flags & 7) != 0) {
            // Without a caption the text is set to null, so text from an earlier post is not left
            // behind.
            TextViewBindingAdapter.setText(likeCountTextView, displayLike ? likeText : null);
            ImageView imageView = this.postImageView;
            // Throws NullPointerException if the image view field is null, before Glide is
            // reached.
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, so the image is
            // loaded at its source resolution instead of being scaled to the view.
            Glide.with(imageView).load(displayUrl).apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(imageView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any of bits 1, 2 or 4 remain set.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0, the postData LiveData, is registered, so every other slot returns false.
        // fieldId 0 sets bit 1.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData postData = (androidx.lifecycle.MutableLiveData) obj;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(LikeViewModel likeviewmodel) {
        // The field is written before the bit, so the requested rebind reads the new model and
        // re-registers slot 0 on its postData.
        this.viewModel = likeviewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, because bit 4 alone already covers mask 0x7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. Other ids return false, and a value that is not
        // a LikeViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((LikeViewModel) variable);
            return true;
        }
        return false;
    }
}
