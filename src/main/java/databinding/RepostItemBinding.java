/*
 * Binds a repost list item to a RegramViewModel and adds a badge position to the caption, color
 * and visibility handling. Dirty bits are 0x1 visibility, 0x2 caption, 0x4 color, 0x8 badge, 0x10
 * a new model and 0x20 everything. setViewModel and the LiveData callbacks set these bits, and
 * executeBindings snapshots and clears them under the lock. Each source is re-registered and read
 * only when its mask (its bit plus 0x10 and 0x20) matches, and only the matching writes to
 * captionText and rootLayout happen. Four LiveData are observed, in slots 0 to 3.
 */
package databinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import xyz.dravanix.likecounter.BR;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.RegramViewModel;

public final class RepostItemBinding extends RepostItemBaseBinding {
	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1L;

	static {
		SparseIntArray viewIds = new SparseIntArray();
		sViewsWithIds = viewIds;
		// Only regramIcon needs an id. The root takes index 0 and captionText index 1, so the
		// array has 3 entries.
		viewIds.put(R.id.regramIcon, 2);
	}

	public RepostItemBinding(c_2 bindingComponent, View view) {
		this(bindingComponent, view, mapBindings((DataBindingComponent) bindingComponent, view, 3, null, sViewsWithIds));
	}

	private RepostItemBinding(c_2 bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view,
			(TextView) bindings[1],
			(ConstraintLayout) bindings[0]);

		// Views that have ids but no fields are only type-checked
		ImageView regramIcon = (ImageView) bindings[2];

		captionText.setTag(null);

		rootLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);

		synchronized(this) {
			// 0x20 is part of every mask in executeBindings, so the first pass sets every view.
			this.dirtyFlags = 32;
		}

		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirty;
		synchronized(this) {
			// Reading and resetting together means bits that a callback sets during this pass
			// survive for the next pass.
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		RegramViewModel repost = this.viewModel;
		String string;
		int visibility;
		int backgroundTint;
		int textColor;
		int gravity;
		if((0x3FL & dirty) != 0L) {
			// Example: a caption change leaves dirty at 0x2. 0x2 & 0x31 is 0, so this branch is
			// skipped and visibility is not touched.
			final long visibleDirty = dirty & 0x31L;
			if(visibleDirty != 0L) {
				LiveData liveData;
				if(repost != null) {
					liveData = repost.watermarkVisible;
				}else {
					liveData = null;
				}
				// Replaces whatever slot 0 observed with the current model's watermarkVisible; a
				// null model leaves the slot unobserved.
				super.updateLiveDataRegistration(0, liveData);
				Boolean value;
				if(liveData != null) {
					value = (Boolean) liveData.getValue();
				}else {
					value = null;
				}

				boolean booleanValue;
				if(value == null) {
					booleanValue = false;
				}else {
					booleanValue = value;
				}

				if(visibleDirty != 0L) {
					long visibleFlags;
					if(booleanValue) {
						// Bits from 0x40 up stay in the local copy and never reach dirtyFlags.
						visibleFlags = dirty | 0x200L;
					}else {
						visibleFlags = dirty | 0x100L;
					}
					dirty = visibleFlags;
				}

				visibility = 0;
				if(!booleanValue) {
					// 8 is View.GONE, so a false or missing flag takes the root out of the layout.
					visibility = 8;
				}
			}
			else {
				visibility = 0;
			}

			if((0x32L & dirty) != 0L) {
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

			final long colorDirty = dirty & 0x34L;
			if(colorDirty != 0L) {
				MutableLiveData liveData3;
				if(repost != null) {
					// The value of sourceState is a MutableLiveData, and that inner object is what
					// slot 2 observes.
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

				// White text sits on a black background, any other text on white
				final boolean isWhite = ViewDataBinding.safeUnbox(value2) == -1;
				if(colorDirty != 0L) {
					long colorFlags;
					if(isWhite) {
						colorFlags = dirty | 0x80L;
					}else {
						colorFlags = dirty | 0x40L;
					}

					long tintFlags;
					if(isWhite) {
						tintFlags = 2048L;
					}else {
						tintFlags = 1024L;
					}

					dirty = (colorFlags | tintFlags);
				}

				// safeUnbox maps null to 0, so a missing value gives black text on a white tint;
				// only -1 swaps them.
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
				textColor = 0;
				backgroundTint = 0;
			}

			if((dirty & 0x38L) != 0L) {
				MutableLiveData badgeLiveData;
				if(repost != null) {
					// The badge source comes from getBadgeLiveData, and slot 3 observes whatever
					// that call returns.
					badgeLiveData = repost.getBadgeLiveData();
				}else {
					badgeLiveData = null;
				}

				super.updateLiveDataRegistration(3, badgeLiveData);
				Integer value3;
				if(badgeLiveData != null) {
					value3 = (Integer) badgeLiveData.getValue();
				}else {
					value3 = null;
				}

				// A null badge value unboxes to 0.
				gravity = safeUnbox(value3);
			}
			else {
				gravity = 0;
			}
		}
		else {
			string = null;
			gravity = 0;
			visibility = 0;
			textColor = 0;
			backgroundTint = 0;
		}

		if((dirty & 0x32L) != 0L) {
			TextViewBindingAdapter.setText(this.captionText, string);
		}

		if((dirty & 0x34L) != 0L) {
			this.captionText.setTextColor(textColor);
			// Background tint needs API 21; below that only the text color changes.
			if(ViewDataBinding.getBuildSdkInt() >= 21) {
				this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
			}
		}

		if((dirty & 0x38L) != 0L) {
			View rootLayout = this.rootLayout;
			// Throws if rootLayout is null, before getContext is called on it.
			Intrinsics.checkNotNullParameter(rootLayout, "<this>");
			Context context = rootLayout.getContext();
			int background;
			// Three specific gravity values each pick their own corner drawable. Any other value,
			// including the 0 from a null badge, falls back to bg_watermark_top_right.
			if(gravity != 8388659) {
				if(gravity != 8388661) {
					if(gravity != 8388693) {
						background = R.drawable.bg_watermark_top_right;
					}
					else {
						background = R.drawable.bg_watermark_top_left;
					}
				}
				else {
					background = R.drawable.bg_watermark_bottom_left;
				}
			}else {
				background = R.drawable.bg_watermark_bottom_right;
			}

			// The drawable is resolved against the root's own context, so that context's theme and
			// resources apply.
			rootLayout.setBackground(ContextCompat.getDrawable(context, background));
		}

		if((dirty & 0x31L) != 0L) {
			this.rootLayout.setVisibility(visibility);
		}
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		boolean changed = false;
		MutableLiveData data;
		// Slot 3, the badge, goes to onChangeGravity, and slots 1 and 2 go to the caption and
		// color handlers. Slot 0 is handled inline. Each handler marks its bit only for fieldId 0,
		// the whole-value change.
		if(localFieldId != 0) {
			if(localFieldId != 1) {
				if(localFieldId != 2) {
					if(localFieldId != 3) {
						return false;
					}

					data = (MutableLiveData)object;
					return this.onChangeGravity(fieldId);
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
	public final void setViewModel(final RegramViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x10 is in every mask, so a new model redoes all four registrations and every view
			// write.
			this.dirtyFlags |= 0x10L;
		}

		notifyPropertyChanged(BR.viewModel);
		this.requestRebind();
	}

	/**
	 * Marks 0x8, which brings in the 0x38 branch that picks the background drawable.
	 */
	public final boolean onChangeGravity(final int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x8L;
				return true;
			}
		}

		return false;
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
            // Assigns instead of ORing, since 0x20 alone covers every branch.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RegramViewModel) variable);
            return true;
        }
        return false;
    }
}
