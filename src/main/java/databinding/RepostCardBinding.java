/*
 * Binds a repost card to a RegramViewModel. The caption fills labelText, a color from the model
 * picks the text color and the card tint, and watermarkVisible shows or hides the root. Each
 * source has a dirty bit: 0x1 visibility, 0x2 caption, 0x4 color, 0x8 a new model and 0x10
 * everything. Observer callbacks and setRepost set these bits. executeBindings snapshots and
 * clears them, re-registers only the LiveData whose bit is set, and writes only the views those
 * bits cover, using observer slots 0 to 2.
 */
package databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramViewModel;

public final class RepostCardBinding extends RepostCardBindingBase {
	/**
	 * Kept here rather than in the base class; executeBindings writes its background tint.
	 */
	public final CardView cardView;

	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	static {
		SparseIntArray viewIds = new SparseIntArray();
		sViewsWithIds = viewIds;
		// Only regramIcon needs an id entry. Indices 0 to 2 hold the root, the card and the label,
		// so the array given to mapBindings has 4 entries.
		viewIds.put(R.id.regramIcon, 3);
	}

	public RepostCardBinding(c_2 bindingComponent, View view) {
		this(bindingComponent, view, mapBindings((DataBindingComponent) bindingComponent, view, 4, null, sViewsWithIds));
	}

	private RepostCardBinding(c_2 bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view,
			(TextView) bindings[2],
			(ConstraintLayout) bindings[0]);

		// Views that have ids but no fields are only type-checked
		ImageView regramIcon = (ImageView) bindings[3];

		CardView cardView = (CardView) bindings[1];
		this.cardView = cardView;
		cardView.setTag(null);
		labelText.setTag(null);
		rootLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);

		synchronized(this) {
			// 0x10 is in every mask that executeBindings checks, so the first pass refreshes
			// visibility, caption and colors together.
			this.dirtyFlags = 16;
		}

		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirty;
		synchronized(this) {
			// Copying and zeroing in one locked step matters. A change that arrives while views
			// are being written sets a fresh bit and schedules another pass instead of being lost.
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		RegramViewModel repost = this.repost;
		int backgroundTint;
		boolean b;
		int visibility;
		String string;
		int textColor;
		if((0x1FL & dirty) != 0L) {
			// 0x19 combines the visibility, model and full-refresh bits. For example, a new model
			// (0x8) matches, but a caption change alone (0x2) does not.
			final long visibleDirty = dirty & 0x19L;
			if(visibleDirty != 0L) {
				LiveData liveData;
				if(repost != null) {
					liveData = repost.watermarkVisible;
				}else {
					liveData = null;
				}

				// Moves slot 0's observer to the current model's watermarkVisible, or drops it
				// when the model is null. Later changes then arrive as onFieldChange(0, ...).
				super.updateLiveDataRegistration(0, liveData);
				Boolean value;
				if(liveData != null) {
					value = (Boolean) liveData.getValue();
				}else {
					value = null;
				}

				// A null model or an unset value counts as false, which hides the root.
				if(value == null) {
					b = false;
				}else {
					b = value;
				}

				if(visibleDirty != 0L) {
					long visibleFlags;
					if(b) {
						// Bits 0x20 and above only record which branch was taken. They are ORed
						// into the local copy and never reach dirtyFlags.
						visibleFlags = dirty | 0x100L;
					}else {
						visibleFlags = dirty | 0x80L;
					}

					dirty = visibleFlags;
				}

				visibility = 0;
				if(!b) {
					// 8 is View.GONE, so a false flag removes the root from the layout instead of
					// keeping its space.
					visibility = 8;
				}
			}
			else {
				visibility = 0;
			}

			if((0x1AL & dirty) != 0L) {
				MutableLiveData liveData2;
				if(repost != null) {
					liveData2 = repost.caption;
				}else {
					liveData2 = null;
				}

				super.updateLiveDataRegistration(1, liveData2);
				if(liveData2 != null) {
					string = (String) liveData2.getValue();
				}else {
					string = null;
				}
			}
			else {
				string = null;
			}

			final long colorDirty = dirty & 0x1CL;
			if(colorDirty != 0L) {
				MutableLiveData liveData3;
				if(repost != null) {
					// The value of sourceState is itself a MutableLiveData, and slot 2 observes
					// that inner one.
					liveData3 = (MutableLiveData) repost.sourceState.getValue();
				}else {
					liveData3 = null;
				}

				super.updateLiveDataRegistration(2, liveData3);
				Integer value2;
				if(liveData3 != null) {
					value2 = (Integer) liveData3.getValue();
				}else {
					value2 = null;
				}

				// White text sits on a black card, any other text on white
				final boolean isWhite = ViewDataBinding.safeUnbox(value2) == -1;
				if(colorDirty != 0L) {
					long colorFlags;
					if(isWhite) {
						colorFlags = dirty | 0x40L;
					}else {
						colorFlags = dirty | 0x20L;
					}

					long tintFlags;
					if(isWhite) {
						tintFlags = 1024L;
					}else {
						tintFlags = 512L;
					}

					dirty = (colorFlags | tintFlags);
				}

				// safeUnbox turns null into 0. So with no value the text is black (0xFF000000) on
				// a white tint (-1), and only a value of -1 swaps the two.
				textColor = 0xFF000000;
				if(isWhite) {
					textColor = -1;
				}

				backgroundTint = -1;
				if(isWhite) {
					backgroundTint = 0xFF000000;
				}
			}
			else {
				// These zeros are never written to a view, because the same 0x1C test guards the
				// setters below.
				textColor = 0;
				backgroundTint = 0;
			}
		}
		else {
			visibility = 0;
			string = null;
			textColor = 0;
			backgroundTint = 0;
		}

		if((0x1CL & dirty) != 0L) {
			// View.setBackgroundTintList exists only from API 21. Older devices keep the card's
			// current tint and only the text color changes.
			if(ViewDataBinding.getBuildSdkInt() >= 21) {
				this.cardView.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
			}

			this.labelText.setTextColor(textColor);
		}

		if((0x1AL & dirty) != 0L) {
			TextViewBindingAdapter.setText(this.labelText, string);
		}

		if((dirty & 0x19L) != 0L) {
			this.rootLayout.setVisibility(visibility);
		}
	}


	/**
	 * Slots match the updateLiveDataRegistration calls: 0 is watermarkVisible, 1 the caption and 2
	 * the inner source state. Only fieldId 0, a whole-value change, marks a bit; anything else
	 * returns false and requests no rebind.
	 */
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		boolean changed = false;
		MutableLiveData data;
		if(localFieldId != 0) {
			if(localFieldId != 1) {
				if(localFieldId != 2) {
					return false;
				}

				data = (MutableLiveData)object;
				return this.onChangeTextColor(fieldId);
			}

			data = (MutableLiveData)object;
			return this.onChangeCaption(fieldId);
		}

		LiveData liveData = (LiveData)object;
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
				changed = true;
			}
		}

		return changed;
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
	public final void setRepost(final RegramViewModel repost) {
		this.repost = repost;
		synchronized(this) {
			// 0x8 is in all three masks, so a new model re-registers every observer and rewrites
			// every view on the next pass.
			this.dirtyFlags |= 0x8L;
		}

		// Notifies observers of this binding that repost changed, then schedules executeBindings.
		notifyPropertyChanged(BR.repost);
		this.requestRebind();
	}

	public final boolean onChangeCaption(final int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x2L;
				return true;
			}
		}

		return false;
	}

	public final boolean onChangeTextColor(final int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x4L;
				return true;
			}
		}

		return false;
	}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x10 alone already covers every view.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.repost == variableId) {
            setRepost((RegramViewModel) variable);
            return true;
        }
        return false;
    }
}
