/*
 * Base holder for the download dialog's data binding. It keeps final references to the dialog's
 * buttons, text views, Lottie animation and linear progress bar, plus the bound
 * DownloadProgressViewModel. A concrete subclass maps the inflated views, passes them to the
 * constructor and overrides setViewModel to drive the progress text from the view model.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import download.DownloadProgressViewModel;

public abstract class DownloadDialogBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatButton cancelButton;

    public final TextView downloadMessageTextView;

    public final TextView progressTextView;

    public final AppCompatButton galleryButton;

    public final LottieAnimationView lottieAnimation;

    public final LinearProgressIndicator progressBar;

    public final TextView titleTextView;

    /**
     * Current view model, read on each binding pass; null until one is assigned.
     */
    public DownloadProgressViewModel viewModel;

    /**
     * Implementations store the model and mark the binding dirty so the next pass reads the new
     * model's data.
     */
    public abstract void setViewModel(DownloadProgressViewModel viewModel);

    public DownloadDialogBaseBinding(Object _bindingComponent, View _root,
                                     AppCompatButton cancelButton,
                                     TextView downloadMessageTextView, TextView progressTextView,
                                     AppCompatButton galleryButton,
                                     LottieAnimationView lottieAnimation,
                                     LinearProgressIndicator progressBar,
                                     TextView titleTextView) {
        // The 2 reserves two LiveData observer slots, which the subclass uses for the view model's
        // progress and total.
        super(_bindingComponent, _root, 2);
        this.cancelButton = cancelButton;
        this.downloadMessageTextView = downloadMessageTextView;
        this.progressTextView = progressTextView;
        this.galleryButton = galleryButton;
        this.lottieAnimation = lottieAnimation;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
    }

}
