/*
 * Binds one tutorial counter row (an icon, two text views and a button) to a CounterViewModel.
 * setViewModel, invalidateAll and the LiveData callbacks in onFieldChange only OR bits into
 * dirtyFlags under the object lock and then call requestRebind. executeBindings later takes and
 * clears those bits in one step and rewrites only the views whose inputs changed. Bit 1 marks the
 * counter state LiveData, bit 2 the last-item flag, bit 4 a new view model and bit 8 a full
 * refresh, so mask 13 selects the icon and texts and mask 14 the button.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import tutorialpage.CounterState;
import tutorialpage.CounterViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;

@SuppressWarnings("unchecked")
public final class CounterItemBinding extends ProfileBinding {

    /**
     * Pending-change bits. Every read and write in this class happens inside synchronized(this),
     * and the constructor replaces the starting -1 with 8 before the first rebind.
     */
    public long dirtyFlags = -1;

    public CounterItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects five views from the layout into an array, with no included layouts
        // and no id table. The private constructor then picks them out by slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private CounterItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 4, 1, 3 and 2 are the button, icon, first text and second text; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, view, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        button.setTag(null);
        imageView.setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the view can be mapped
        // back to it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 lies in both masks 13 and 14, so the first executeBindings fills every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int secondTextRes;
        int firstTextRes;
        int iconRes;
        int buttonVisibility;
        boolean hasSecondText;
        boolean hasIcon;
        boolean hasFirstText;
        CounterViewModel counterViewModel;
        long dirty;
        // Copying and zeroing the flags under the lock means a change signalled while views are
        // being written sets fresh bits for the next pass instead of being cleared here.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        counterViewModel = viewModel;
        if ((dirty & 15L) != 0L) {
            if ((dirty & 13L) != 0L) {
                androidx.lifecycle.MutableLiveData stateData = null;
                CounterState state;
                if (counterViewModel != null) {
                    // tutorialItem holds a MutableLiveData rather than a state. Only that inner
                    // LiveData is registered, in slot 0, so its value changes set bit 1 through
                    // onFieldChange.
                    stateData = counterViewModel.tutorialItem.getValue();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when there is
                // none.
                updateLiveDataRegistration(0, stateData);
                if (stateData != null) {
                    state = (CounterState) stateData.getValue();
                } else {
                    state = null;
                }
                if (state != null) {
                    secondTextRes = state.secondTextRes;
                    iconRes = state.iconRes;
                    firstTextRes = state.firstTextRes;
                } else {
                    // A missing view model or state gives 0 for all three ids, which the checks
                    // below treat as absent.
                    secondTextRes = 0;
                    iconRes = 0;
                    firstTextRes = 0;
                }
                hasSecondText = secondTextRes != 0;
                hasIcon = iconRes != 0;
                hasFirstText = firstTextRes != 0;
                // Mark which resource lookups are needed below
                if ((dirty & 13L) != 0L) {
                    // Each resource gets a present/absent bit pair: 128/64 for the second text,
                    // 512/256 for the icon and 32/16 for the first text. For example, a state with
                    // only firstTextRes non-zero sets 32, 64 and 256, so only
                    // getString(firstTextRes) runs.
                    if (hasSecondText) {
                        dirty |= 128L;
                    } else {
                        dirty |= 64L;
                    }
                }
                if ((dirty & 13L) != 0L) {
                    if (hasIcon) {
                        dirty |= 512L;
                    } else {
                        dirty |= 256L;
                    }
                }
                if ((dirty & 13L) != 0L) {
                    if (hasFirstText) {
                        dirty |= 32L;
                    } else {
                        dirty |= 16L;
                    }
                }
            } else {
                secondTextRes = 0;
                iconRes = 0;
                firstTextRes = 0;
                hasSecondText = false;
                hasIcon = false;
                hasFirstText = false;
            }

            if ((dirty & 14L) != 0L) {
                androidx.lifecycle.MutableLiveData visibleData = null;
                Boolean val;
                boolean visible;
                if (counterViewModel != null) {
                    // isLast also holds a LiveData. Its inner Boolean is watched in slot 1, and a
                    // change sets bit 2.
                    visibleData = counterViewModel.isLast.getValue();
                }
                updateLiveDataRegistration(1, visibleData);
                if (visibleData != null) {
                    val = (Boolean) visibleData.getValue();
                } else {
                    val = null;
                }
                // A null or missing flag counts as false, so the button stays hidden until the
                // value becomes true.
                if (val == null) {
                    visible = false;
                } else {
                    visible = val;
                }
                if ((dirty & 14L) != 0L) {
                    if (visible) {
                        dirty |= 2048L;
                    } else {
                        dirty |= 1024L;
                    }
                }
                if (visible) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so the button shows only when the
                    // flag is true.
                    buttonVisibility = 0;
                } else {
                    buttonVisibility = 8;
                }
            } else {
                // This 0 is never applied, since the button is only updated when mask 14 matches.
                buttonVisibility = 0;
            }
        } else {
            secondTextRes = 0;
            iconRes = 0;
            firstTextRes = 0;
            buttonVisibility = 0;
            hasSecondText = false;
            hasIcon = false;
            hasFirstText = false;
        }
        Drawable icon = null;
        String secondText = null;
        String firstText = null;
        // Lookups run only when a present bit was set above, so these calls never receive resource
        // id 0.
        if ((dirty & 512L) != 0L) {
            icon = getRoot().getContext().getDrawable(iconRes);
        }
        if ((dirty & 128L) != 0L) {
            secondText = getRoot().getContext().getString(secondTextRes);
        }
        if ((dirty & 32L) != 0L) {
            firstText = getRoot().getContext().getString(firstTextRes);
        }
        Drawable image;
        String firstValue;
        String secondValue;
        if ((dirty & 13L) != 0L) {
            if (hasFirstText) {
                firstValue = firstText;
            } else {
                // An absent text falls back to R.string.text and an absent icon to
                // R.drawable.ic_instagram.
                firstValue = firstTextView.getResources().getString(R.string.text);
            }
            if (hasSecondText) {
                secondValue = secondText;
            } else {
                secondValue = secondTextView.getResources().getString(R.string.text);
            }
            if (hasIcon) {
                image = icon;
            } else {
                image = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_instagram);
            }
        }
        else{
            // These nulls are never applied, because the icon and text setters below share the
            // same mask-13 guard.
            firstValue = null;
            secondValue = null;
            image = null;
        }
        if ((dirty & 14L) != 0L) {
            // Runs for bits 2, 4 or 8, so a new last-item flag touches only the button.
            button.setVisibility(buttonVisibility);
        }
        if ((dirty & 13L) != 0L) {
            // Runs for bits 1, 4 or 8, so a new state rewrites the icon and both texts together.
            imageView.setImageDrawable(image);
            TextViewBindingAdapter.setText(firstTextView, firstValue);
            TextViewBindingAdapter.setText(secondTextView, secondValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set after the last executeBindings took
            // its copy.
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the counter state LiveData and slot 1 the last-item LiveData, matching the
        // registrations in executeBindings. Only fieldId 0 marks a change, and any other id or
        // slot returns false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData stateData = (androidx.lifecycle.MutableLiveData) obj;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 1: {
                androidx.lifecycle.MutableLiveData visibleData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeProgressLiveData(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(CounterViewModel counterviewmodel) {
        // The field is written before the bit, so the requested rebind reads the new model. Bit 4
        // is in both masks, so every view refreshes and both LiveData registrations move to the
        // new model.
        viewModel = counterviewmodel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public final boolean onChangeProgressLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 limits the next pass to the button visibility.
                dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because bit 8 alone already selects every branch.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CounterViewModel) variable);
            return true;
        }
        return false;
    }
}
