/*
 * Binds a post's caption and picture to the caption layout through dirty bits: bit 1 marks a
 * change in the view model's post LiveData, bit 2 a newly set view model and bit 4 a full redraw.
 * Setters and change callbacks set bits and request a rebind; executeBindings later takes and
 * clears them under the instance lock, then formats the caption and starts the image load. The
 * post LiveData is observed through local field slot 0, whose updates return through
 * onFieldChange.
 */
package databinding;

import android.content.Context;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.imaging.ImageOptions;
import app.imaging.ProgressHideListener;
import app.media.RegramViewModel;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.model.InstagramGraphQL;
import xyz.dravanix.likecounter.model.Post;

public final class CaptionBindingImpl extends CaptionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Assigns each listed view id its slot in the 14-slot array that mapBindings fills; the
        // private constructor reads views from that array by index.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.captionTitleTextView, 3);
        sViewsWithIds.put(R.id.textScrollView, 4);
        sViewsWithIds.put(R.id.captionCopiedGuideTextView, 5);
        sViewsWithIds.put(R.id.captionPasteGuideTextView, 6);
        sViewsWithIds.put(R.id.borderLine, 7);
        sViewsWithIds.put(R.id.pasteGuideTextView, 8);
        sViewsWithIds.put(R.id.cursorView, 9);
        sViewsWithIds.put(R.id.bottomGuideLine, 10);
        sViewsWithIds.put(R.id.dismissButton, 11);
        sViewsWithIds.put(R.id.buttonGuide, 12);
        sViewsWithIds.put(R.id.openInstagramButton, 13);
    }

    public CaptionBindingImpl(DataBindingComponent databindingcomponent, View view) {
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 14, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private CaptionBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, (View)bindings[7], (View)bindings[10], (View)bindings[12], (TextView)bindings[1], (View)bindings[9], (Button)bindings[11], (Button)bindings[13], (ImageView)bindings[2]);
        dirtyFlags = -1L;
        // The marker tags on the bound views and root are cleared once mapping is done, and the
        // root view then holds this binding under R.id.dataBinding.
        captionTitleTextView.setTag(null);
        rootView = (FrameLayout)bindings[0];
        rootView.setTag(null);
        postImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starting with bit 4 alone makes the first pass fill every view, even before any view
        // model is set.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
        return;
    }

    @Override
    public final void executeBindings() {
        String displayUrl = null;
        String captionText = null;
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegramViewModel regramviewmodel = viewModel;
        // Mask 7 covers all three bits, so any of them recomputes both views; for example after
        // setViewModel the bits are 2, and 2 & 7 = 2 is non-zero.
        long dataLong = dirtyFlags & 7L;
        if(dataLong != 0L) {
            LiveData livedataPost = null;
            if (regramviewmodel != null) {
                livedataPost = regramviewmodel.postLive;
            }
            // Re-registering slot 0 each pass moves observation to the current model's LiveData,
            // or drops it when there is no model.
            updateLiveDataRegistration(0, livedataPost);
            Post post = null;
            if(livedataPost != null) {
                post = (Post)livedataPost.getValue();
            }
            InstagramGraphQL.GraphQL.ShortCodeMedia shortCodeMedia = null;
            String name = null;
            String caption = null;
            if(post != null) {
                shortCodeMedia = post.getMedia();
                name = post.getUserName();
                caption = post.getCaption();
            }
            if(shortCodeMedia != null) {
                displayUrl = shortCodeMedia.getDisplayUrl();
            }
            // Formatting still runs without a post, with null for both the name and caption
            // arguments.
            captionText = captionTitleTextView.getResources().getString(R.string.format_caption_repost, name, caption);
        }
        if ((dataLong) != 0L) {
            TextViewBindingAdapter.setText(captionTitleTextView, captionText);
            // With no display URL no load starts, so the image view keeps what it showed before.
            if (displayUrl != null) {
                RequestOptions placeholder = ImageOptions.placeholderOptions;
                Context context = postImageView.getContext();
                RequestBuilder requestBuilder = Glide.with(context).load(displayUrl).centerCrop();
                DrawableTransitionOptions requestOptions = DrawableTransitionOptions.withCrossFade(300);
                requestBuilder.transition(requestOptions).apply(ImageOptions.placeholderOptions).listener(new ProgressHideListener(null)).into(postImageView);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        switch(i) {
            default:
                return false;

            case 0:
                return onChangeViewModelPostLive((LiveData)obj, j);
        }
    }

    private boolean onChangeViewModelPostLive(LiveData<Post> livedata, int i) {
        // A LiveData update arrives with field id 0; bit 1 is set and true is returned so the base
        // class schedules a rebind.
        if(i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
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
    public final void setViewModel(@Nullable RegramViewModel regramviewmodel) {
        // The field is assigned before bit 2 is set and a rebind requested, so the coming pass
        // reads the new model.
        this.viewModel = regramviewmodel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootView;

    @Override
    public final void invalidateAll() {
        // Replacing pending bits with bit 4 loses nothing, since bit 4 alone passes mask 7 and
        // every view is recomputed.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; the cast fails for a value that is not a
        // RegramViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((RegramViewModel) variable);
            return true;
        }
        return false;
    }
}
