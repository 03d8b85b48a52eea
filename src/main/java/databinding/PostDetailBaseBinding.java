/*
 * Declares the post detail screen's view references and its LikeViewModel slot. PostDetailBinding
 * supplies the concrete views and implements setViewModel, which stores the model and schedules a
 * rebind. The view fields are fixed at construction, while viewModel is reassigned by that setter.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.like.LikeViewModel;

public abstract class PostDetailBaseBinding extends ViewDataBinding {

    public final FrameLayout contentsContainer;
    public final Button postButton;
    public final TextView likeCountTextView;
    public final FrameLayout postImageFrame;
    public final ImageView postImageView;
    public final Button saveButton;
    public final RadioGroup textColorRadioGroup;
    public final Toolbar toolbar;
    public final RadioGroup watermarkRadioGroup;
    /**
     * Read by executeBindings on each pass. When it is null, the detail views are bound as if
     * there were no post.
     */
    public LikeViewModel viewModel;

    public PostDetailBaseBinding(Object bindingComponent, View view, FrameLayout contentsContainer, Button postButton, TextView likeCountTextView, FrameLayout postImageFrame, ImageView postImageView, Button saveButton, RadioGroup textColorRadioGroup, Toolbar toolbar, RadioGroup watermarkRadioGroup) {
        // One observer slot is reserved, matching the single postData LiveData that
        // PostDetailBinding registers in slot 0.
        super(bindingComponent, view, 1);
        this.contentsContainer = contentsContainer;
        this.postButton = postButton;
        this.likeCountTextView = likeCountTextView;
        this.postImageFrame = postImageFrame;
        this.postImageView = postImageView;
        this.saveButton = saveButton;
        this.textColorRadioGroup = textColorRadioGroup;
        this.toolbar = toolbar;
        this.watermarkRadioGroup = watermarkRadioGroup;
    }

    public abstract void setViewModel(LikeViewModel likeViewModel);
}
