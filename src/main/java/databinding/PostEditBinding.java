/*
 * Binds the post edit screen. The static table places twenty-four views with ids at indices 1 to
 * 24 of the array that mapBindings fills, and index 0 is the CoordinatorLayout root. Nine of those
 * views go to PostEditBindingBase fields; the rest are only cast, so a type change in the layout
 * fails here at construction. Dirty state is one long guarded by this object's lock. setVariable
 * routes the repost variable to setRepost, and executeBindings only clears the flags because no
 * view reads a binding expression.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.relex.circleindicator.CircleIndicator2;

import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramViewModel;

public final class PostEditBinding extends PostEditBindingBase {
	/**
	 * The root takes index 0, so the 24 ids take 1 to 24 and the array given to mapBindings has 25
	 * entries.
	 */
	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1L;

	static {
		SparseIntArray viewIds = new SparseIntArray();
		sViewsWithIds = viewIds;
		viewIds.put(R.id.saveButton, 1);
		sViewsWithIds.put(R.id.contentScrollView, 2);
		sViewsWithIds.put(R.id.contentsContainer, 3);
		sViewsWithIds.put(R.id.postImageView, 4);
		sViewsWithIds.put(R.id.multiContentContainer, 5);
		sViewsWithIds.put(R.id.multiContentRecyclerView, 6);
		sViewsWithIds.put(R.id.circleIndicator, 7);
		sViewsWithIds.put(R.id.watermarkRadioGroup, 8);
		sViewsWithIds.put(R.id.bottomLeftButton, 9);
		sViewsWithIds.put(R.id.bottomRightButton, 10);
		sViewsWithIds.put(R.id.topLeftButton, 11);
		sViewsWithIds.put(R.id.topRightButton, 12);
		sViewsWithIds.put(R.id.noWatermarkButton, 13);
		sViewsWithIds.put(R.id.textColorRadioGroup, 14);
		sViewsWithIds.put(R.id.textWhiteButton, 15);
		sViewsWithIds.put(R.id.textBlackButton, 16);
		sViewsWithIds.put(R.id.shapeRadioGroup, 17);
		sViewsWithIds.put(R.id.shapeSingleCornerButton, 18);
		sViewsWithIds.put(R.id.shapeAllCornerButton, 19);
		sViewsWithIds.put(R.id.watermarkTitle, 20);
		sViewsWithIds.put(R.id.watermarkInputLayout, 21);
		sViewsWithIds.put(R.id.watermarkEditText, 22);
		sViewsWithIds.put(R.id.appbar, 23);
		sViewsWithIds.put(R.id.toolbar, 24);
	}

	public PostEditBinding(c_2 bindingComponent, View view) {
		// mapBindings walks the inflated tree once and puts each view whose id is in sViewsWithIds
		// at its mapped index. The private constructor then reads from that array.
		this(bindingComponent, view, mapBindings((DataBindingComponent) bindingComponent, view, 25, null, sViewsWithIds));
	}

	private PostEditBinding(c_2 bindingComponent, View view, Object[] bindings) {
		// The order must match the PostEditBindingBase constructor parameters. Swapping two of the
		// RadioGroup indices would still compile but would bind the wrong group to a field.
		super(bindingComponent, view,
			(FrameLayout) bindings[3],
			(ConstraintLayout) bindings[5],
			(ImageView) bindings[4],
			(AppCompatButton) bindings[1],
			(RadioGroup) bindings[17],
			(RadioGroup) bindings[14],
			(MaterialToolbar) bindings[24],
			(TextInputEditText) bindings[22],
			(RadioGroup) bindings[8]);

		// Views that have ids but no fields are only type-checked
		AppBarLayout appbar = (AppBarLayout) bindings[23];
		RadioButton bottomLeftButton = (RadioButton) bindings[9];
		RadioButton bottomRightButton = (RadioButton) bindings[10];
		CircleIndicator2 circleIndicator = (CircleIndicator2) bindings[7];
		ScrollView contentScrollView = (ScrollView) bindings[2];
		RecyclerView multiContentRecyclerView = (RecyclerView) bindings[6];
		RadioButton noWatermarkButton = (RadioButton) bindings[13];
		RadioButton shapeAllCornerButton = (RadioButton) bindings[19];
		RadioButton shapeSingleCornerButton = (RadioButton) bindings[18];
		RadioButton textBlackButton = (RadioButton) bindings[16];
		RadioButton textWhiteButton = (RadioButton) bindings[15];
		RadioButton topLeftButton = (RadioButton) bindings[11];
		RadioButton topRightButton = (RadioButton) bindings[12];
		TextInputLayout watermarkInputLayout = (TextInputLayout) bindings[21];
		TextView watermarkTitle = (TextView) bindings[20];

		CoordinatorLayout postEditRoot = (CoordinatorLayout) bindings[0];
		// Clears the root's tag after mapping. The binding itself is stored under R.id.dataBinding
		// so it can be found from the view.
		postEditRoot.setTag(null);
		view.setTag(R.id.dataBinding, this);

		synchronized(this) {
			// Value 2 marks the whole layout as needing a pass, the same value invalidateAll sets.
			// hasPendingBindings stays true until executeBindings zeroes it.
			this.dirtyFlags = 2;
		}

		requestRebind();
	}

	/**
	 * No snapshot of the flags is taken because nothing reads them; zeroing them under the lock is
	 * what ends the pending state.
	 */
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0L) {
				return true;
			}

			return false;
		}
	}


	/**
	 * No slot is ever registered here, so no change can mark the flags dirty.
	 */
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

		return false;
	}

	@Override
	public final void setRepost(final RegramViewModel repost) {
	}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.repost == variableId) {
            setRepost((RegramViewModel) variable);
            return true;
        }
        return false;
    }
}
