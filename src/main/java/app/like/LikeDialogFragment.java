/*
 * Dialog that previews a captured bitmap of the post and offers two buttons. onCreate obtains
 * LikeViewModel through LikeViewModelFactory from the host activity's ViewModelStore, so it is
 * shared with anything else using that store, and a fragment-scoped DialogViewModel whose state
 * receives the bitmap. onCreateView inflates the layout, binds the view model, shows the bitmap as
 * a thumbnail, and wires the action button to ClickListener, which dismisses the dialog, and the
 * secondary button to ClickHandler. The bitmap arrives through the constructor, as
 * ShareDialogConsumer passes it.
 */
package app.like;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import databinding.WatermarkBaseBinding;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.click.ClickHandler;
import app.ui.BaseFragment;

import xyz.dravanix.likecounter.R;

public final class LikeDialogFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    public LikeViewModel viewModel;
    public DialogViewModel dialogViewModel;
    /**
     * Assigned by ShareDialogConsumer right after construction and before the dialog is shown.
     */
    public Function1<? super File, Unit> onDismiss;
    public final Bitmap bitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        LikeViewModel vm;
        if (activity != null) {
            Application application = activity.getApplication();
            LikeViewModelFactory factory = new LikeViewModelFactory(application);
            // Passing the activity's store returns an existing LikeViewModel if one is stored
            // there, so the factory only runs when none exists yet.
            vm = new ViewModelProvider(activity.getViewModelStore(), factory).get(LikeViewModel.class);
        } else {
            // Without an attached activity the view model stays null, and the layout binding later
            // receives null too.
            vm = null;
        }
        this.viewModel = vm;
        // The fragment's own store scopes DialogViewModel to this dialog; its state LiveData is
        // then set to the constructor's bitmap.
        this.dialogViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()).get(DialogViewModel.class);
        ((MutableLiveData) dialogViewModel.state.getValue()).setValue(bitmap);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WatermarkBaseBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_fragment_like, container, false, null);
        binding.setViewModel(viewModel);
        if (dialogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogViewModel");
            throw null;
        }
        binding.updateLayoutState();
        // With the fragment as lifecycle owner, LiveData expressions in the layout update for as
        // long as this dialog's lifecycle is active.
        binding.setLifecycleOwner(this);
        ImageView thumbnailImageView = binding.thumbnailImageView;
        Bitmap bitmap = this.bitmap;
        thumbnailImageView.setImageBitmap(bitmap);
        // Kind 0 makes ClickListener cast this fragment to LikeDialogFragment and dismiss it.
        ClickListener clickListener = new ClickListener(this, 0);
        binding.actionButton.setOnClickListener(clickListener);
        ClickHandler clickHandler = new ClickHandler(1, this);
        binding.secondaryButton.setOnClickListener(clickHandler);
        Log.d(LikeDialogFragment.class.getName(), "bitmap " + bitmap);
        return binding.getRoot();
    }

    /**
     * The bitmap is fixed at construction and used both for the dialog state and the thumbnail.
     */
    public LikeDialogFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
