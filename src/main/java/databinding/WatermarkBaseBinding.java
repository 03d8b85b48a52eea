/*
 * Base holder for the watermark binding: final references to four corner views, a content text
 * view, two buttons and a thumbnail image, plus the LikeViewModel that a subclass binds them to.
 * Subclasses implement setViewModel and updateLayoutState.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.like.LikeViewModel;

public abstract class WatermarkBaseBinding extends ViewDataBinding {

    public final Button actionButton;

    public final View bottomLeftView;

    public final View bottomRightView;

    public final TextView contentTextView;

    public final Button secondaryButton;

    public final ImageView thumbnailImageView;

    public final View topLeftView;

    public final View topRightView;

    /**
     * Bound view model; null until assigned.
     */
    public LikeViewModel viewModel;

    public abstract void updateLayoutState();

    public abstract void setViewModel(LikeViewModel viewModel);

    /**
     * The argument order differs from the field order: bottom left, bottom right, top left,
     * content, top right, then the two buttons and the thumbnail. Callers must pass the views in
     * exactly this order.
     */
    public WatermarkBaseBinding(Object _bindingComponent, View _root,
                                View bottomLeftView, View bottomRightView,
                                View topLeftView, TextView contentTextView,
                                View topRightView, Button actionButton,
                                Button secondaryButton, ImageView thumbnailImageView) {
        // One LiveData observer slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.bottomLeftView = bottomLeftView;
        this.bottomRightView = bottomRightView;
        this.contentTextView = contentTextView;
        this.secondaryButton = secondaryButton;
        this.thumbnailImageView = thumbnailImageView;
        this.topLeftView = topLeftView;
        this.topRightView = topRightView;
    }

}
