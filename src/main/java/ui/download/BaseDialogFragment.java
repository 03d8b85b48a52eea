package ui.download;

import app.ui.BaseFragment;

/**
 * BaseFragment under the name the download dialogs give it.
 */
public abstract class BaseDialogFragment extends BaseFragment {
}
