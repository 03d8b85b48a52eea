/*
 * Builds a plain AlertDialog from two string resources; the OK button has no listener, so it only
 * dismisses.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import xyz.dravanix.likecounter.R;

/**
 * The credits: the libraries that the app is built on.
 */
public class CreditDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Made here so the DialogFragment owns the dialog and rebuilds it on recreation.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.credit_title)
                .setMessage(R.string.credit_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
