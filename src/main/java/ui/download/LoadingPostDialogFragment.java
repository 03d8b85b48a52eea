/*
 * Shows a modal loading card while a post is fetched, bound to the LikeViewModel taken from the
 * host activity's store. onCreateView inflates the ProgressCardBinding and hands it the view
 * model. onViewCreated then turns the view model's loadingState StateFlow into LiveData and
 * observes it on the view lifecycle. Each event sets the title to the main or backup loading text,
 * and the dialog dismisses itself once nothing is loading. The binding must be assigned before
 * events arrive, which holds because onCreateView runs before onViewCreated.
 */
package ui.download;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;


import databinding.ProgressCardBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import app.like.LikeViewModel;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.model.Event;
import xyz.dravanix.likecounter.model.LoadingInfo;

public final class LoadingPostDialogFragment extends BaseDialogFragment {

    /**
     * Resolved lazily through the activity-backed suppliers below, so the first access needs the
     * fragment attached to an activity.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LikeViewModel.class), new FragmentViewModelStoreLambda(this), new FragmentViewModelOwnerLambda(this), new FragmentViewModelFactoryLambda(this));

    public ProgressCardBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_fragment_loading_post,
                container,
                false,
                null);
        // Guards only against inflate returning null; the cast below still assumes the layout
        // generates a ProgressCardBinding.
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            inf\u2026          false\n        )");
        binding = (ProgressCardBinding) viewDataBinding;

        // getDialog can be null, so the window background and feature request are applied only
        // when a dialog and its window exist.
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

        // The layout's binding expressions read from the same LikeViewModel instance that
        // onViewCreated observes.
        binding.setViewModel((LikeViewModel) viewModel.getValue());
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // When loadingState is null, no observer is registered, and nothing in this class
        // dismisses the dialog.
        StateFlow flow = ((LikeViewModel) viewModel.getValue()).loadingState;
        if (flow != null) {
            // asLiveData collects the flow only while the view lifecycle is active. A StateFlow
            // hands its current value to each new collector, so if loading has already finished,
            // the first delivered value dismisses the dialog at once.
            FlowLiveDataConversions.asLiveData(flow).observe(getViewLifecycleOwner(), new LoadingObserverAdapter(new LoadingInfoObserver(this)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside taps cannot close the card, which leaves dismissal to the loading state.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Receives each Event wrapping a LoadingInfo from the observed flow. It reads the content with
     * peekContent, updates the title, and dismisses the dialog when getAnyLoading is false.
     */
    private final class LoadingInfoObserver extends Lambda implements Function1 {

        public LoadingInfoObserver(LoadingPostDialogFragment loadingPostDialogFragment) {
            super(1);
            this.fragment = loadingPostDialogFragment;
        }

        @Override
        public Object invoke(Object p0) {
            LoadingInfo info = (LoadingInfo) ((Event) p0).peekContent();

            LoadingInfo loadingInfo = info;
            ProgressCardBinding progressCardBinding = fragment.binding;
            if (progressCardBinding != null) {
                // isMain chooses between the main and backup title strings, and the title is set
                // before any dismiss.
                String str = fragment.getString(
                        loadingInfo.isMain() ?
                                R.string.loading_post_title_main :
                                R.string.loading_post_title_backup
                );
                progressCardBinding.titleTextView.setText(str);
                // The dialog dismisses itself only when no loading is in progress. While anything
                // is still loading, it stays open and only the title changes.
                if (!loadingInfo.getAnyLoading()) {
                    LoadingPostDialogFragment build = fragment;
                    build.dismiss();
                }
                return Unit.INSTANCE;
            } else {
                // Reached when an event arrives before onCreateView has assigned the binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        private final LoadingPostDialogFragment fragment;
    }

    /**
     * Adapts LoadingInfoObserver to a LiveData Observer. Equality and hash follow the wrapped
     * function, so adapters around equal functions compare equal, and anything not both an
     * Observer and a FunctionAdapter compares unequal.
     */
    private static final class LoadingObserverAdapter implements Observer, FunctionAdapter {
        public final Function1 function;

        public LoadingObserverAdapter(LoadingInfoObserver LoadingInfoObserver) {
            this.function = LoadingInfoObserver;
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
     * Supplies the activity's default ViewModelProvider.Factory for building LikeViewModel.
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
     * Supplies the activity's default creation extras to the factory.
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
     * Supplies the activity's ViewModelStore, so this dialog gets the LikeViewModel instance held
     * there rather than one of its own.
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
