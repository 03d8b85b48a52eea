/*
 * Concrete tutorial binding that only locates the layout's views. It declares no variables and
 * watches nothing, so executeBindings just clears the pending bits and setVariable rejects every
 * id.
 */
package databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xyz.dravanix.likecounter.R;

public final class TutorialBinding extends TutorialBaseBinding {
    /**
     * Slots 1 to 4 come from view ids; slot 0 is the root, found by its data-binding tag and
     * passed as rootLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.infoIcon, 1);
        viewIdToIndex.put(R.id.infoTitleTextView, 2);
        viewIdToIndex.put(R.id.infoTextView, 3);
        viewIdToIndex.put(R.id.tutorialButton, 4);
    }

    public TutorialBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // Five slots: 0 root, 1 icon, 2 title, 3 info text and 4 button; only 0, 3 and 4 are kept
        // as fields.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 5, null, viewIdToIndex));
    }

    private TutorialBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[3], (Button) bindings[4]);

        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 marks the initial pass; hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass consists only of clearing the bits.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observer slots exist and no field change can require a rebind.
        return false;
    }

    @Override
    public final void updateLayoutState() {
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the same bit as the constructor; the next pass just clears it again.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The binding has no variables, so every id is rejected.
        return false;
    }
}
