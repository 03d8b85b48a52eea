/*
 * Concrete binding for the like card that maps the layout's views and drives them from five
 * LiveData sources on LikeViewModel. Each source has an observer slot, numbered 0 to 4, and a
 * dirty bit, from 0x1 to 0x10. setViewModel adds 0x20, and the constructor and invalidateAll use
 * 0x40. executeBindings snapshots and clears the bits, recomputes only the values whose mask
 * (source bit | 0x20 | 0x40) matches, then writes those values to the views. The status message is
 * loaded as an image, the post supplies the user name, and color and gravity restyle the card.
 */
package databinding;

import androidx.databinding.DataBindingComponent;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.icu.text.NumberFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.like.LikeViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.model.Post;

public final class LikeCardBinding extends LikeCardBaseBinding {
    /**
     * Only instaLikeTextView is looked up by id, at slot 5; slots 0 to 4 come from the views'
     * data-binding tags.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    /**
     * The card at slot 0, kept so that its layout gravity can be changed on each pass.
     */
    public final CardView cardView;

    static {
        viewIdToIndex.put(R.id.instaLikeTextView, 5);
    }

    public LikeCardBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // Six slots: 0 card, 1 heart, 2 post image, 3 user name, 4 like count and 5 the instaLike
        // text.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 6, null, viewIdToIndex));
    }

    private LikeCardBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);

        this.heartImageView.setTag(null);

        this.likeCountTextView.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        this.postImageView.setTag(null);

        this.userNameTextView.setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets the view lead back to this
        // binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Sets only the full-refresh bit 0x40, which every mask below includes, so the first
            // pass fills all views.
            dirtyFlags = 0x40L;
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

        // Bits 0x1..0x10 mark changed sources, 0x20 a new view model
        LikeViewModel viewModel = this.viewModel;
        String viewModelStatusMessageValue = null;
        String likeCountText = null;
        MutableLiveData<Post> viewModelPostData = null;
        Drawable heartDrawable = null;
        int textColor = 0;
        MutableLiveData<String> viewModelStatusMessage = null;
        String viewModelPostDataPostUserName = null;
        MutableLiveData viewModelColorData = null;
        int gravity = 0;
        LiveData viewModelLikeCountData = null;
        MutableLiveData<Integer> viewModelGetGravityData = null;

        // The 0x7f mask starts computation on any source bit, the view model bit or the
        // full-refresh bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a status message change (0x1), a new view model (0x20) or a full refresh
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {


                    viewModelStatusMessage = viewModel.statusMessage;
                }
                // Re-registers slot 0 on the current status message LiveData, or clears the slot
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelStatusMessage);


                if (viewModelStatusMessage != null) {


                    viewModelStatusMessageValue = viewModelStatusMessage.getValue();
                }
            }

            // 0x62 means a post change, a new view model or a full refresh; a null post leaves the
            // user name null, which clears the text later.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {


                    viewModelPostData = viewModel.postData;
                }
                updateLiveDataRegistration(1, viewModelPostData);


                if (viewModelPostData != null) {

                    Post viewModelPostDataValue = viewModelPostData.getValue();


                    if (viewModelPostDataValue != null) {

                        viewModelPostDataPostUserName = viewModelPostDataValue.getUserName();
                    }
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {


                    viewModelLikeCountData = viewModel.likeCountData;
                }
                updateLiveDataRegistration(2, viewModelLikeCountData);

                // safeUnbox turns a missing count into 0, so a null LiveData or null value still
                // shows a formatted zero.
                int likeCount = ViewDataBinding.safeUnbox(viewModelLikeCountData != null ? (Integer) viewModelLikeCountData.getValue() : null);

                // Uses the default locale's digit grouping; for example, 12345 becomes "12,345" in
                // a US English locale.
                likeCountText = NumberFormat.getInstance().format(likeCount);
            }

            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {


                    viewModelColorData = viewModel.getColorData();
                }
                updateLiveDataRegistration(3, viewModelColorData);

                // A missing color unboxes to 0, which is not Color.WHITE, so the card then uses
                // the black heart and black text.
                int color = ViewDataBinding.safeUnbox(viewModelColorData != null ? (Integer) viewModelColorData.getValue() : null);

                boolean colorIsWhite = color == Color.WHITE;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (colorIsWhite) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }


                // A white color selects the white heart and white text; every other value selects
                // black.
                heartDrawable = AppCompatResources.getDrawable(heartImageView.getContext(), colorIsWhite ? R.drawable.ic_heart_white : R.drawable.ic_heart_black);

                textColor = colorIsWhite ? Color.WHITE : Color.BLACK;
            }

            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {


                    viewModelGetGravityData = viewModel.getGravityData();
                }
                updateLiveDataRegistration(4, viewModelGetGravityData);

                Integer viewModelGetGravityDataValue = null;


                if (viewModelGetGravityData != null) {


                    viewModelGetGravityDataValue = viewModelGetGravityData.getValue();
                }


                // A missing gravity falls back to 0, which is Gravity.NO_GRAVITY.
                gravity = viewModelGetGravityDataValue != null ? viewModelGetGravityDataValue : 0;
            }
        }

        // Writes happen only after all values are computed, and the same masks guard them, so a
        // view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x68L) != 0) {
            this.heartImageView.setImageDrawable(heartDrawable);
            this.likeCountTextView.setTextColor(textColor);
            this.userNameTextView.setTextColor(textColor);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountTextView, likeCountText);
        }

        if ((dirtyFlags & 0x70L) != 0) {


            View cardRoot = this.cardView;
            // Copies the card's current layout params into new FrameLayout params so that only the
            // gravity differs, then reassigns them so the new gravity takes effect.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cardRoot.getLayoutParams());
            layoutParams.gravity = gravity;
            cardRoot.setLayoutParams(layoutParams);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            ImageView postImageViewAndroidWidgetImageView = this.postImageView;

            // Glide loads the status message string as the image source into the post view,
            // cropped to a circle.
            Glide.with(postImageViewAndroidWidgetImageView).load(viewModelStatusMessageValue).circleCrop().into(postImageViewAndroidWidgetImageView);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.userNameTextView, viewModelPostDataPostUserName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration ids: 0 status message, 1 post, 2 like
        // count, 3 color and 4 gravity. Only a fieldId of 0 (a value change) marks a bit and
        // returns true.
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
                return onChangeViewModelPostData(fieldId);
            case 2 :
                return onChangeViewModelLikeCountData(fieldId);
            case 3 :
                return onChangeViewModelColorData(fieldId);
            case 4 :
                return onChangeViewModelGetGravityData(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelPostData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLikeCountData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelColorData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelGetGravityData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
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
    public final void setViewModel(LikeViewModel variable) {
        this.viewModel = variable;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model recomputes all five values and moves
            // every observer.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-refresh bit; assigning it suffices because it matches every
            // mask.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((LikeViewModel) variable);
            return true;
        }
        return false;
    }
}
