/*
 * Base holder for the tutorial binding: final references to the root ConstraintLayout, the info
 * text view and the tutorial button, with an abstract updateLayoutState hook for subclasses.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView infoTextView;

    public final Button tutorialButton;

    public TutorialBaseBinding(Object _bindingComponent, View _root,
                               ConstraintLayout rootLayout, TextView infoTextView,
                               Button tutorialButton) {
        // Zero observer slots, because this binding watches no LiveData.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.infoTextView = infoTextView;
        this.tutorialButton = tutorialButton;
    }

    public abstract void updateLayoutState();
}
