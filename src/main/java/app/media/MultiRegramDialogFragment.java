/*
 * A dialog fragment for multi-item posts, built on a data-binding layout whose variables are bound
 * to the repost view model. onCreate fetches that view model through a ViewModelProvider scoped to
 * the host activity with ViewModelFactory, so the instance is kept per activity rather than per
 * fragment. onCreateView runs after onCreate; it binds that view model and wires the dismiss and
 * open buttons to their click handlers.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.click.ClickHandler;
import app.like.ClickListener;
import app.ui.BaseFragment;
import databinding.MultiPostGuideBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import xyz.dravanix.likecounter.R;

public final class MultiRegramDialogFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_MODE = DEFAULT_TYPE;

    public RegramViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // This is null when the fragment has no activity yet, and in that case the layout is bound
        // to a null view model.
        this.viewModel = activity != null ? new ViewModelProvider(activity, new ViewModelFactory()).get(RegramViewModel.class) : null;
    }

    /**
     * ShowDialogConsumer assigns this before it calls show.
     */
    public Function0<Unit> callback;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        MultiPostGuideBinding inflate = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_fragment_multi_regram, viewGroup, false, null);
        inflate.setViewModel(this.viewModel);
        inflate.dismissButton.setOnClickListener(new ClickListener(this, 1));
        inflate.openInstagramButton.setOnClickListener(new ClickHandler(3, this));
        return inflate.getRoot();
    }
}
