package app.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.a1_2;

import app.click.ClickHandler;
import app.like.ClickListener;
import app.ui.BaseFragment;
import databinding.MultiPostGuideBinding;
import xyz.dravanix.likecounter.R;

/**
 * Dialog shown when a post has several items. ShowDialogConsumer sets callback before showing it.
 */
public final class MultiRegramDialogFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    public RegramViewModel viewModel;

    @Override
    public final void K(Bundle bundle) {
        super.K(bundle);
        androidx.fragment.app.x activity = k();
        this.viewModel = activity != null ? a1_2.a(activity, new ViewModelFactory()).a(RegramViewModel.class) : null;
    }

    public yc.a_2<nc.k_2> callback;

    @Override
    public final View L(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        zc.j_2.f("inflater", layoutInflater);
        MultiPostGuideBinding inflate = (MultiPostGuideBinding) androidx.databinding.d_2.b(layoutInflater,
                R.layout.dialog_fragment_multi_regram, viewGroup, false, null);
        inflate.setViewModel(this.viewModel);
        // Both button handlers receive this fragment.
        inflate.dismissButton.setOnClickListener(new ClickListener(this, 1));
        inflate.openInstagramButton.setOnClickListener(new ClickHandler(3, this));
        return inflate.U;
    }
}
