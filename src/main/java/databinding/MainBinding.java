/*
 * Binds the main screen layout. A static table gives each view with an id a slot in the array that
 * mapBindings fills from the inflated tree, and the private constructor passes those views to the
 * base class. One dirty bit drives rebinding. The layout declares no variables and no observed
 * fields, so setVariable and onFieldChange always return false, and executeBindings only clears
 * the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.c_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import android.widget.FrameLayout;

import xyz.dravanix.likecounter.R;

public final class MainBinding extends MainActivityBaseBinding {
	/**
	 * Maps view ids to binding-array indices. Index 0 is kept for the root, so the five ids take 1
	 * to 5 and mapBindings gets an array of 6.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	static {
		SparseIntArray viewIds = new SparseIntArray();
		sViewsWithIds = viewIds;
		viewIds.put(R.id.mainLayout, 1);
		sViewsWithIds.put(R.id.appbar, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.container, 4);
		sViewsWithIds.put(R.id.bottomNavigation, 5);
	}

	public MainBinding(c_2 bindingComponent, View view) {
		this(bindingComponent, view, mapBindings((DataBindingComponent) bindingComponent, view, 6, null, sViewsWithIds));
	}

	private MainBinding(c_2 bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view,
				(AppBarLayout) bindings[2],
				(BottomNavigationView) bindings[5],
				(FrameLayout) bindings[4],
				(DrawerLayout) bindings[0],
				(Toolbar) bindings[3]);

		// Views that have ids but no fields are only type-checked
		ConstraintLayout mainLayout = (ConstraintLayout) bindings[1];

		// Clears the root's tag once mapBindings has placed it. The binding is then stored under
		// R.id.dataBinding so the view leads back to this object.
		drawerLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);

		synchronized(this) {
			// Value 1 is the whole-layout bit, the same one invalidateAll sets. hasPendingBindings
			// reports true until the first executeBindings pass zeroes it.
			this.dirtyFlags = 1;
		}

		requestRebind();
	}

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

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
