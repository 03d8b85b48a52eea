/*
 * Holds one saved-post row's views, fixed at construction, so code filling the row reads fields
 * instead of searching the view tree.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_post_like, one row of the saved-post list.
 */
public final class ItemPostLikeBinding implements ViewBinding {
    /**
     * getRoot returns this card, so it is the view that the list shows for the row.
     */
    public final CardView rootView;
    public final TextView captionTextView;
    public final TextView commentCountTextView;
    public final TextView likeCountTextView;
    public final ImageView postImageView;
    public final ImageView profileImageView;
    public final TextView userNameTextView;

    /**
     * Arguments follow the field order; swapping two TextViews or two ImageViews would still
     * compile, since their types match.
     */
    public ItemPostLikeBinding(CardView rootView, TextView captionTextView, TextView commentCountTextView, TextView likeCountTextView,
                               ImageView postImageView, ImageView profileImageView, TextView userNameTextView) {
        this.rootView = rootView;
        this.captionTextView = captionTextView;
        this.commentCountTextView = commentCountTextView;
        this.likeCountTextView = likeCountTextView;
        this.postImageView = postImageView;
        this.profileImageView = profileImageView;
        this.userNameTextView = userNameTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
