/*
 * Holds the typed button, image and two text views of a profile layout and a nullable counter view
 * model; the super call reserves two observed field slots for a subclass to watch data through.
 * setViewModel is left for that subclass to implement.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tutorialpage.CounterViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public ProfileBinding(Object obj, View view, Button button, ImageView imageview, TextView textview, TextView textview1) {
        super(obj, view, 2);
        this.button = button;
        imageView = imageview;
        firstTextView = textview;
        secondTextView = textview1;
    }

    public abstract void setViewModel(@Nullable CounterViewModel counterviewmodel);

    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @Nullable
    public CounterViewModel viewModel;
}
