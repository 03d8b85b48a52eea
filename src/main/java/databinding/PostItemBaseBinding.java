/*
 * Declares the post card's heart icon, like count, thumbnail and user name views plus its
 * LikeViewModel. PostItemBinding fills them in and implements setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.like.LikeViewModel;

public abstract class PostItemBaseBinding extends ViewDataBinding {

    public final ImageView heartIcon;
    public final TextView likeCountText;
    public final ImageView thumbnailImage;
    public final TextView userNameText;
    public LikeViewModel viewModel;

    public PostItemBaseBinding(Object bindingComponent, View view, ImageView heartIcon, TextView likeCountText, ImageView thumbnailImage, TextView userNameText) {
        // Five observer slots, one for each LiveData that PostItemBinding watches: status message,
        // post, like count, color and gravity.
        super(bindingComponent, view, 5);
        this.heartIcon = heartIcon;
        this.likeCountText = likeCountText;
        this.thumbnailImage = thumbnailImage;
        this.userNameText = userNameText;
    }

    public abstract void setViewModel(LikeViewModel likeViewModel);
}
