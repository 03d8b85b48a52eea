/*
 * Abstract base for the post edit binding. It keeps nine views as public final fields, set once in
 * the constructor, and declares setRepost for the subclass to supply.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import xyz.dravanix.likecounter.repost.RegramViewModel;

public abstract class PostEditBindingBase extends ViewDataBinding {
	public final FrameLayout contentsContainer;

	public final ConstraintLayout multiContentContainer;

	public final ImageView postImageView;

	public final AppCompatButton saveButton;

	public final RadioGroup shapeRadioGroup;

	public final RadioGroup textColorRadioGroup;

	public final MaterialToolbar toolbar;

	public final TextInputEditText watermarkEditText;

	public final RadioGroup watermarkRadioGroup;

	public PostEditBindingBase(final Object obj, final View view, final FrameLayout contentsContainer, final ConstraintLayout multiContentContainer, final ImageView postImageView, final AppCompatButton saveButton, final RadioGroup shapeRadioGroup, final RadioGroup textColorRadioGroup, final MaterialToolbar toolbar, final TextInputEditText watermarkEditText, final RadioGroup watermarkRadioGroup) {
		// The 0 reserves no observer slots, so this binding watches no LiveData or observable
		// fields.
		super(obj, view, 0);
		this.contentsContainer = contentsContainer;
		this.multiContentContainer = multiContentContainer;
		this.postImageView = postImageView;
		this.saveButton = saveButton;
		this.shapeRadioGroup = shapeRadioGroup;
		this.textColorRadioGroup = textColorRadioGroup;
		this.toolbar = toolbar;
		this.watermarkEditText = watermarkEditText;
		this.watermarkRadioGroup = watermarkRadioGroup;
	}

	/**
	 * Declared here so callers holding the base type can pass the RegramViewModel.
	 * PostEditBinding.setVariable forwards the repost variable to it.
	 */
	public abstract void setRepost(final RegramViewModel repost);
}
