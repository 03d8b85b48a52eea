package app.ui;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: the like, download, loading and regram dialogs.
 */
public abstract class BaseFragment extends DialogFragment {
}
