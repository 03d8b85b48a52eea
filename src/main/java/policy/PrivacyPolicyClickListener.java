/*
 * Starts PolicyActivity by an explicit class intent, using the fragment's context, each time the
 * preference is clicked.
 */
package policy;

import android.content.Intent;

import androidx.preference.Preference;

import app.settings.PreferencesFragment;

import xyz.dravanix.likecounter.PolicyActivity;

/**
 * The privacy-policy setting: opens the terms page.
 */
public final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    public final PreferencesFragment fragment;

    public PrivacyPolicyClickListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        fragment.startActivity(new Intent(fragment.requireContext(), PolicyActivity.class));
        // Returning true marks the click handled, so the preference does no default action of its
        // own.
        return true;
    }
}
