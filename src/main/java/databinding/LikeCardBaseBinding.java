/*
 * Base holder for the like card binding: final references to the heart icon, like count, post
 * image and user name views, and the LikeViewModel that a subclass fills them from.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.like.LikeViewModel;

public abstract class LikeCardBaseBinding extends ViewDataBinding {

    public final ImageView heartImageView;

    public final TextView likeCountTextView;

    public final ImageView postImageView;

    public final TextView userNameTextView;

    public LikeViewModel viewModel;

    public abstract void setViewModel(LikeViewModel viewModel);

    public LikeCardBaseBinding(Object _bindingComponent, View _root,
                               ImageView heartImageView, TextView likeCountTextView,
                               ImageView postImageView, TextView userNameTextView) {
        // Five LiveData observer slots, one for each view model source the subclass watches:
        // status message, post, like count, color and gravity.
        super(_bindingComponent, _root, 5);
        this.heartImageView = heartImageView;
        this.likeCountTextView = likeCountTextView;
        this.postImageView = postImageView;
        this.userNameTextView = userNameTextView;
    }

}
