/*
 * Abstract holder for the multi-post editing screen. Its constructor stores eleven views from the
 * layout in public final fields that callers use directly, and a subclass supplies setViewModel
 * for the RegramViewModel field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

import app.media.RegramViewModel;

public abstract class MultiPostBinding extends ViewDataBinding {
	/**
	 * Not final, unlike the view fields, so it can be replaced after construction.
	 */
	public RegramViewModel viewModel;

	public final CircleIndicator2 circleIndicator;
	public final FrameLayout multiContentContainer;
	public final ConstraintLayout rootLayout;
	public final RecyclerView multiContentRecyclerView;
	public final TextView watermarkTitle;
	public final ImageView regramIcon;
	public final Button bottomLeftButton;
	public final Button bottomRightButton;
	public final RadioGroup watermarkRadioGroup;
	public final Toolbar toolbar;
	public final RadioGroup shapeRadioGroup;

	public MultiPostBinding(Object obj, View view, CircleIndicator2 circleIndicator2, FrameLayout frameLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, ImageView imageView, Button button, Button button2, RadioGroup radioGroup, Toolbar toolbar, RadioGroup radioGroup2) {
		// The 1 tells ViewDataBinding to reserve one slot, index 0, for observing a LiveData or
		// observable field.
		super(obj, view, 1);
		this.circleIndicator = circleIndicator2;
		this.multiContentContainer = frameLayout;
		this.rootLayout = constraintLayout;
		this.multiContentRecyclerView = recyclerView;
		this.watermarkTitle = textView;
		this.regramIcon = imageView;
		this.bottomLeftButton = button;
		this.bottomRightButton = button2;
		this.watermarkRadioGroup = radioGroup;
		this.toolbar = toolbar;
		this.shapeRadioGroup = radioGroup2;
	}

	/**
	 * Callers can hand over the model through this abstract type without knowing the concrete
	 * binding class.
	 */
	public abstract void setViewModel(RegramViewModel viewModel);
}
