/*
 * Abstract base for the repost card binding. It stores the label and root views, holds the current
 * RegramViewModel in repost, and reserves three observer slots for LiveData.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xyz.dravanix.likecounter.repost.RegramViewModel;

public abstract class RepostCardBindingBase extends ViewDataBinding {
	public final TextView labelText;

	public RegramViewModel repost;

	public final ConstraintLayout rootLayout;

	public RepostCardBindingBase(final Object obj, final View view, final TextView labelText, final ConstraintLayout rootLayout) {
		super(obj, view, 3);
		this.labelText = labelText;
		this.rootLayout = rootLayout;
	}

	public abstract void setRepost(final RegramViewModel repost);
}
