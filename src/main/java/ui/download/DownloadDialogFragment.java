/*
 * Shows a modal download-progress dialog bound to a DownloadProgressViewModel taken from the host
 * activity's store, so the dialog shares that instance with anything else using the store.
 * onCreateView inflates the data binding, resets progress to 0, and subscribes throttled gallery
 * and cancel click streams into one CompositeDisposable, which onDestroyView clears. onViewCreated
 * then observes downloadedCount to detect completion. Callers can set cancelCallback or
 * galleryCallback to be told just before a button dismisses the dialog.
 */
package ui.download;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.jakewharton.rxbinding4.view.RxView;

import databinding.DownloadDialogBaseBinding;


import errors.ErrorConsumers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import download.DownloadProgressViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;

import xyz.dravanix.likecounter.R;

public final class DownloadDialogFragment extends BaseDialogFragment {

    /**
     * Holds both click subscriptions. clear() disposes them but keeps the container usable, so a
     * view created again can add new subscriptions to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Resolved on first getValue through the three suppliers below. Each supplier calls
     * requireActivity, so the first access must happen while the fragment is attached.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadProgressViewModel.class), new FragmentViewModelStoreLambda(this), new FragmentViewModelOwnerLambda(this), new FragmentViewModelFactoryLambda(this));
    /**
     * These fields are null unless a caller sets them. CancelConsumer and GalleryOpenConsumer read
     * them just before dismissing.
     */
    public Function0<Unit> cancelCallback;
    public Function0<Unit> galleryCallback;

    public static final int DEFAULT_INDEX = 0;

    public DownloadDialogBaseBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Assigns the field before the getBinding calls below, which would throw while it is still
        // null.
        binding = (DownloadDialogBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_download, container, false, null);

        // Using the view lifecycle means LiveData-backed binding expressions stop updating once
        // the view is destroyed, even if the dialog fragment lives on.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());

        // getDialog can return null, so the window settings are applied only when both a dialog
        // and its window exist.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            Window window1 = dialog.getWindow();
            if (window1 != null) {
                window1.requestFeature(1);
            }
        }

        // Resets progress each time a view is built, because the activity-scoped view model can
        // still hold a previous download's value.
        getViewModel().progress.setValue(0);

        DownloadDialogBaseBinding binding = getBinding();

        // throttleFirst passes the first click and drops later ones for 300 ms. For example, taps
        // at 0, 100 and 350 ms deliver only 0 and 350.
        final Observable<Unit> galleryClicks = RxView.clicks(binding.galleryButton).throttleFirst(300L, TimeUnit.MILLISECONDS);
        Disposable galleryObserver = galleryClicks.subscribe(new GalleryOpenConsumer(this), new ErrorConsumer(this));
        disposables.add(galleryObserver);

        final Observable<Unit> cancelClicks = RxView.clicks(binding.cancelButton).throttleFirst(300L, TimeUnit.MILLISECONDS);
        // Errors on the cancel stream go to the shared ErrorConsumers.DEFAULT handler, while the
        // gallery stream uses this package's ErrorConsumer.
        Disposable cancelObserver = cancelClicks.subscribe(new CancelConsumer(this), ErrorConsumers.DEFAULT);
        disposables.add(cancelObserver);

        getBinding().progressBar.setIndeterminate(true);


        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Observing with the view lifecycle owner removes the observer at onDestroyView, and a new
        // one is registered when the view is recreated.
        getViewModel().downloadedCount.observe(getViewLifecycleOwner(), new DownloadObserverAdapter(new DownloadCompleteObserver(this)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the click subscriptions tied to the old buttons before any later onCreateView adds
        // fresh ones.
        disposables.clear();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside taps do not close the dialog. The cancel and gallery buttons close it through
        // their consumers.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Returns the lazily obtained activity-scoped instance, so the same object comes back on every
     * call.
     */
    public final DownloadProgressViewModel getViewModel() {
        return (DownloadProgressViewModel) this.viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned the
     * binding.
     */
    public final DownloadDialogBaseBinding getBinding() {
        DownloadDialogBaseBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer. Equality and hashing delegate to the
     * wrapped function, so two adapters around equal functions compare equal. Any object that is
     * not both an Observer and a FunctionAdapter compares unequal.
     */
    private static final class DownloadObserverAdapter implements Observer, FunctionAdapter {

        public final Function1 function;

        public DownloadObserverAdapter(DownloadCompleteObserver DownloadCompleteObserver) {
            this.function = DownloadCompleteObserver;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object p0) {
            function.invoke(p0);
        }

        @Override
        public final boolean equals(Object o) {
            boolean flag = false;
            if (o instanceof Observer) {
                flag = false;
                if (o instanceof FunctionAdapter) {
                    flag = Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
                }
            }
            return flag;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory, so the view model is built the
     * same way the activity would build it.
     */
    private static final class FragmentViewModelFactoryLambda extends Lambda implements Function0 {

        final Fragment fragment;

        public FragmentViewModelFactoryLambda(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Supplies the activity's default creation extras to the view-model factory.
     */
    private static final class FragmentViewModelOwnerLambda extends Lambda implements Function0 {

        final Fragment fragment;

        public FragmentViewModelOwnerLambda(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's ViewModelStore, which lets the view model outlive this dialog and be
     * shared with others reading that store.
     */
    private static final class FragmentViewModelStoreLambda extends Lambda implements Function0 {

        final Fragment fragment;

        public FragmentViewModelStoreLambda(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }
}
