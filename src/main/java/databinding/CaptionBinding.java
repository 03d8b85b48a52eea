/*
 * Declares the typed view fields and the view-model hook for a caption layout; a concrete subclass
 * maps the layout's views and passes them to this constructor, then implements setViewModel. The
 * super call reserves one observed field slot, which the subclass uses to watch a LiveData on the
 * view model.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.media.RegramViewModel;

public abstract class CaptionBinding extends ViewDataBinding {

    public CaptionBinding(Object obj, View view, View view1, View view2, View view3, TextView textview, View view4, Button button, Button button1, ImageView imageview) {
        super(obj, view, 1);
        borderLine = view1;
        bottomGuideLine = view2;
        buttonGuide = view3;
        captionTitleTextView = textview;
        cursorView = view4;
        dismissButton = button;
        openInstagramButton = button1;
        postImageView = imageview;
    }

    /**
     * The subclass stores the model in viewModel, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable RegramViewModel regramviewmodel);

    @NonNull
    public final View borderLine;
    @NonNull
    public final View bottomGuideLine;
    @NonNull
    public final View buttonGuide;
    @NonNull
    public final TextView captionTitleTextView;
    @NonNull
    public final View cursorView;
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final Button openInstagramButton;
    @Nullable
    public RegramViewModel viewModel;
    @NonNull
    public final ImageView postImageView;
}
