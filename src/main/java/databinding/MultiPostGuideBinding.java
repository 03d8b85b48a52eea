/*
 * Holds the typed guide-line and button views of a multi-post guide layout and declares
 * setViewModel for a subclass; the super call reserves no observed field slots, so no data is
 * watched.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.media.RegramViewModel;

public abstract class MultiPostGuideBinding extends ViewDataBinding {

    public abstract void setViewModel(RegramViewModel regramviewmodel);

    public MultiPostGuideBinding(Object object, View view, View view1, View view2, Button button, Button button1) {
        super(object, view, 0);
        bottomGuideLine = view1;
        buttonGuide = view2;
        dismissButton = button;
        openInstagramButton = button1;
    }

    @NonNull
    public final View bottomGuideLine;
    @NonNull
    public final View buttonGuide;
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final Button openInstagramButton;
}
