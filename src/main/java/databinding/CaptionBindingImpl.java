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

import adapters.BindingAdapters;
import animation.FadeFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.imaging.ImageOptions;
import app.imaging.ProgressHideListener;
import app.media.RegramViewModel;
import requests.ImageLoadOptions;
import transitions.CrossFadeOptions;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.model.InstagramGraphQL;
import xyz.dravanix.likecounter.model.Post;

/**
 * Shows the caption text and the post image, both taken from RegramViewModel.postLive.
 */
public final class CaptionBindingImpl extends CaptionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Slots 0 to 2 (root, caption text view, image view) have no entry here.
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
        // 14 slots cover indices 0 to 13.
        this(databindingcomponent, view, ViewDataBinding.R(view, 14, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private CaptionBindingImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, (View)bindings[7], (View)bindings[10], (View)bindings[12], (TextView)bindings[1], (View)bindings[9], (Button)bindings[11], (Button)bindings[13], (ImageView)bindings[2]);
        dirtyFlags = -1L;
        captionTitleTextView.setTag(null);
        rootView = (FrameLayout)bindings[0];
        rootView.setTag(null);
        postImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 is the first-bind bit, so the first pass fills the caption and starts the
            // image load.
            dirtyFlags = 4L;
        }
        requestRebind();
        return;
    }

    @Override
    public final void O() {
        String displayUrl = null;
        String captionText = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegramViewModel regramviewmodel = viewModel;
        // 7 = 1 | 2 | 4: post data changed, view model set, or first bind.
        long dataLong = dirtyFlags & 7L;
        if(dataLong != 0L) {
            LiveData livedataPost = null;
            if (regramviewmodel != null) {
                livedataPost = regramviewmodel.postLive;
            }
            // Re-registered on each such pass, null included, so slot 0 follows the current view
            // model.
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
            // Built even without a post, with null name and caption as format arguments.
            captionText = captionTitleTextView.getResources().getString(R.string.format_caption_repost, name, caption);
        }
        if ((dataLong) != 0L) {
            BindingAdapters.setText(captionTitleTextView, captionText);
            // A null URL skips loading entirely, so whatever image is already shown stays.
            if (displayUrl != null) {
                ImageLoadOptions placeholder = ImageOptions.placeholderOptions;
                Context context = postImageView.getContext();
                RequestBuilder requestBuilder = Glide.c(context).f(context).p(displayUrl).X();
                // Fresh fade options are built on every bind that reaches the image load.
                CrossFadeOptions requestOptions = new CrossFadeOptions();
                requestOptions.factory = new FadeFactory(300);
                requestBuilder.Y(requestOptions).L_2(ImageOptions.placeholderOptions).R(new ProgressHideListener(null)).P(postImageView);
            }
        }
    }

    @Override
    public final boolean S(int i, int j, Object obj) {
        switch(i) {
            default:
                return false;

            case 0:
                // Only slot 0, the post LiveData, is observed.
                return onChangeViewModelPostLive((LiveData)obj, j);
        }
    }

    private boolean onChangeViewModelPostLive(LiveData<Post> livedata, int i) {
        // Only field id 0 marks bit 1. Other ids return false.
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
    public final boolean P() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable RegramViewModel regramviewmodel) {
        this.viewModel = regramviewmodel;
        synchronized (this) {
            // Bit 2 makes the next pass register the new model's LiveData and redraw both views.
            dirtyFlags |= 2L;
        }
        A();
        requestRebind();
    }

    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootView;
}
