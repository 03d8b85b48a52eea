/*
 * Fragment that shares the host activity's RegramViewModel and shows it through data binding.
 * onCreate fetches or creates the view model with ViewModelFactory. onCreateView then inflates the
 * single-regram layout, binds the view model, and hooks the dismiss and open-Instagram buttons to
 * click handlers. If no activity is attached at onCreate, the layout is bound with a null view
 * model.
 */
package app.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.click.ClickHandler;
import app.like.ClickListener;
import app.ui.BaseFragment;

import databinding.CaptionBinding;

import kotlin.Unit;

import xyz.dravanix.likecounter.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SingleRegramFragment extends BaseFragment {

  public static final int DEFAULT_POSITION = 0;
  public static final int DEFAULT_MODE = DEFAULT_POSITION;

  public RegramViewModel viewModel;

  public Function0<Unit> onDismiss;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    androidx.fragment.app.FragmentActivity activity = getActivity();
    if (activity != null) {
      ViewModelFactory factory = new ViewModelFactory();
      // Because it is scoped to the activity, get returns any instance already in the activity's
      // store. The factory therefore runs only on the first request, and the fragment sees the
      // activity's state.
      this.viewModel = new ViewModelProvider(activity, factory).get(RegramViewModel.class);

    } else {
      // Without a host activity there is no scope to share, so the view model stays null.
      this.viewModel = null;
    }
  }

  /**
   * Inflates the dialog layout and wires its buttons.
   *
   * @param inflater layout inflater
   * @param container parent view (or null)
   * @param savedInstanceState saved state
   * @return the root view of the binding
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    CaptionBinding binding =
        (CaptionBinding)
            DataBindingUtil.inflate(
                inflater, R.layout.dialog_fragment_single_regram, container, false, null);
    binding.setViewModel(viewModel);

    View.OnClickListener dismissListener = new ClickListener(this, 2);
    binding.dismissButton.setOnClickListener(dismissListener);

    final int mode = 4;
    View.OnClickListener instagramListener = new ClickHandler(mode, this);
    binding.openInstagramButton.setOnClickListener(instagramListener);

    return binding.getRoot();
  }
}
