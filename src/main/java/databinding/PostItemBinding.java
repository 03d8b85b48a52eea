/*
 * Binds a post card to five LiveData values of a LikeViewModel: a thumbnail URL, the post's user
 * name, the like count, a text color and the card's gravity. Slots 0 to 4 map to dirty bits 1, 2,
 * 4, 8 and 16; bit 32 marks a new view model and bit 64 a full refresh. executeBindings takes and
 * clears the bits under the lock, recomputes only the values whose masks match, then updates just
 * the views tied to them. Masks 97, 98, 100, 104 and 112 each combine one LiveData bit with 32 and
 * 64.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.icu.text.NumberFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.like.LikeViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.model.Post;

@SuppressWarnings("unchecked")
public final class PostItemBinding extends PostItemBaseBinding {

    /**
     * The root CardView, repositioned by the gravity value.
     */
    public final CardView cardView;
    /**
     * Every access is inside synchronized(this), and the constructor sets 64 before the first
     * rebind.
     */
    public long dirtyFlags = -1;

    public PostItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots with no id table: 0 is the root card, 1 the heart icon, 2 the thumbnail, 3
        // the user name and 4 the like count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        heartIcon.setTag(null);
        likeCountText.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        thumbnailImage.setTag(null);
        userNameText.setTag(null);
        // Lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 64 is in every mask, so the first pass sets every view.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String thumbnailUrl;
        String likeCount;
        String userName;
        Drawable heart;
        int textColor;
        int gravity;
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        LikeViewModel viewModel = this.viewModel;
        thumbnailUrl = null;
        likeCount = null;
        userName = null;
        heart = null;
        textColor = 0;
        gravity = 0;
        // 127 is the union of all seven bits, so any pending change enters this block.
        if ((dirty & 127L) != 0L) {
            if ((dirty & 97L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> statusMessage = null;
                if (viewModel != null) {
                    // statusMessage holds the thumbnail URL that is later loaded as a circular
                    // image.
                    statusMessage = viewModel.statusMessage;
                }
                // Re-points slot 0 at the current LiveData, or clears it when there is no model.
                updateLiveDataRegistration(0, statusMessage);
                if (statusMessage != null) {
                    thumbnailUrl = statusMessage.getValue();
                }
            }
            if ((dirty & 98L) != 0L) {
                androidx.lifecycle.MutableLiveData<Post> postData = null;
                if (viewModel != null) {
                    postData = viewModel.postData;
                }
                updateLiveDataRegistration(1, postData);
                Post post;
                if (postData != null) {
                    post = postData.getValue();
                } else {
                    post = null;
                }
                if (post != null) {
                    userName = post.getUserName();
                }
            }
            if ((dirty & 100L) != 0L) {
                androidx.lifecycle.LiveData likeCountData = null;
                if (viewModel != null) {
                    likeCountData = viewModel.likeCountData;
                }
                updateLiveDataRegistration(2, likeCountData);
                // safeUnbox turns a missing model or a null value into 0, so the card then shows a
                // formatted zero.
                int count = ViewDataBinding.safeUnbox(likeCountData != null ? (Integer) likeCountData.getValue() : null);
                // NumberFormat uses the default locale's grouping, so 12345 becomes "12,345" in an
                // English locale.
                likeCount = NumberFormat.getInstance().format(count);
            }
            if ((dirty & 104L) != 0L) {
                androidx.lifecycle.MutableLiveData colorData = null;
                if (viewModel != null) {
                    colorData = (androidx.lifecycle.MutableLiveData) viewModel.getColorData();
                }
                updateLiveDataRegistration(3, colorData);
                // A null color unboxes to 0, which is not -1, so the text and heart fall back to
                // black.
                int color = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                // -1 is white; anything else is drawn in black
                boolean isWhite = color == -1;
                if ((dirty & 104L) != 0L) {
                    if (isWhite) {
                        dirty |= 256L | 1024L;
                    } else {
                        dirty |= 128L | 512L;
                    }
                }
                // The result is one of exactly two opaque colors, so other color values from the
                // model are never drawn directly.
                textColor = isWhite ? -1 : 0xff000000;
                // The heart drawable follows the same test, so the icon and the text color always
                // match.
                heart = AppCompatResources.getDrawable(heartIcon.getContext(), isWhite ? R.drawable.ic_heart_white :
                         R.drawable.ic_heart_black);
            }
            if ((dirty & 112L) != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> gravityData = null;
                if (viewModel != null) {
                    gravityData = viewModel.getGravityData();
                }
                updateLiveDataRegistration(4, gravityData);
                Integer gra;
                if (gravityData != null) {
                    gra = gravityData.getValue();
                } else {
                    gra = null;
                }
                // A null gravity becomes 0, which is Gravity.NO_GRAVITY.
                if (gra != null) {
                    gravity = gra;
                } else {
                    gravity = 0;
                }
            }
        }
        if ((dirty & 104L) != 0L) {
            // The color-driven views update together on bits 8, 32 or 64, so a like-count change
            // alone leaves the colors untouched.
            heartIcon.setImageDrawable(heart);
            likeCountText.setTextColor(textColor);
            userNameText.setTextColor(textColor);
        }
        if ((dirty & 100L) != 0L) {
            TextViewBindingAdapter.setText(likeCountText, likeCount);
        }
        if ((dirty & 112L) != 0L) {
            View card = cardView;
            // checkNotNullParameter throws NullPointerException if the card is null, before its
            // params are read.
            Intrinsics.checkNotNullParameter(card, "cardView");
            // New FrameLayout params are built from the card's current ones with only the gravity
            // replaced. setLayoutParams then asks for a new layout pass.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(card.getLayoutParams());
            params.gravity = gravity;
            card.setLayoutParams(params);
        }
        if ((dirty & 97L) != 0L) {
            ImageView thumb = thumbnailImage;
            Intrinsics.checkNotNullParameter(thumb, "imageView");
            // circleCrop trims the thumbnail to a circle. A null URL from a missing model is
            // passed to Glide unchanged.
            Glide.with(thumb).load(thumbnailUrl).circleCrop().into(thumb);
        }
        if ((dirty & 98L) != 0L) {
            // Runs on bits 2, 32 or 64. A null post leaves the user name null.
            TextViewBindingAdapter.setText(userNameText, userName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Dispatches by slot, each to its own bit. Only fieldId 0 marks a change, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData statusMessage = (androidx.lifecycle.MutableLiveData) obj;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 1: {
                androidx.lifecycle.MutableLiveData postData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangePostData(fieldId);
            }

            case 2: {
                LiveData liveData = (LiveData) obj;
                return onChangeLikeCountData(fieldId);
            }

            case 3: {
                androidx.lifecycle.MutableLiveData colorData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeColorData(fieldId);
            }

            case 4: {
                androidx.lifecycle.MutableLiveData gravityData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeGravityData(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(LikeViewModel likeviewmodel) {
        viewModel = likeviewmodel;
        synchronized (this) {
            // Bit 32 sits in every mask, so a new model re-registers all five slots and refreshes
            // every view.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Bit 4 reruns only the count formatting and the like text; any non-zero fieldId is ignored.
     */
    public final boolean onChangeLikeCountData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 2 reruns only the user name lookup and its text.
     */
    public final boolean onChangePostData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 16 reruns only the gravity update of the card.
     */
    public final boolean onChangeGravityData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 8 reruns the color and heart selection and the three views that use them.
     */
    public final boolean onChangeColorData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, because bit 64 alone matches every mask.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled. Other ids return false, and a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LikeViewModel) variable);
            return true;
        }
        return false;
    }
}
