/*
 * Exposes the title text view of a progress card and a setViewModel hook for a like view model; no
 * observed field slots are reserved.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.like.LikeViewModel;

public abstract class ProgressCardBinding extends ViewDataBinding {

    public abstract void setViewModel(@Nullable LikeViewModel likeviewmodel);

    public ProgressCardBinding(Object object, View view, TextView textview) {
        super(object, view, 0);
        titleTextView = textview;
    }

    @NonNull
    public final TextView titleTextView;
}
