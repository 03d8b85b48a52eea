/*
 * Declares a repost row's caption text and root layout plus its RegramViewModel, leaving view
 * lookup and setViewModel to a subclass.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xyz.dravanix.likecounter.repost.RegramViewModel;

public abstract class RepostItemBaseBinding extends ViewDataBinding {

    public final TextView captionText;
    public final ConstraintLayout rootLayout;
    public RegramViewModel viewModel;

    public RepostItemBaseBinding(Object bindingComponent, View view, TextView captionText, ConstraintLayout rootLayout) {
        // Four observer slots are reserved for LiveData that the subclass registers.
        super(bindingComponent, view, 4);
        this.captionText = captionText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(RegramViewModel regramViewModel);
}
