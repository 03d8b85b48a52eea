/*
 * Builds the settings hierarchy from the root_preferences XML, optionally narrows it to a nested
 * screen chosen by key, and attaches click listeners to three fixed entries. onCreatePreferences
 * does it all in order: inflate, pick the screen, install it, then look up each key and give its
 * listener this fragment.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import mail.DeveloperMailClickListener;
import policy.PrivacyPolicyClickListener;
import store.MoreAppsClickListener;

import xyz.dravanix.likecounter.R;

public final class PreferencesFragment extends PreferenceFragmentCompat {
    public static final int ZERO = 0;

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {
        PreferenceManager preferenceManager = getPreferenceManager();
        // The manager exists only after the fragment has been created, and inflation needs it, so
        // the method stops here rather than inflating into nothing.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        Context context = requireContext();
        PreferenceScreen rootScreen = preferenceManager.inflateFromResource(context, R.xml.root_preferences, null);
        PreferenceScreen preferenceScreen;
        // A non-null key must name a nested screen inside the inflated root; a key naming a plain
        // preference, or nothing, throws instead of silently showing the root.
        if (str != null) {
            Preference found = rootScreen.findPreference(str);
            if (!(found instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + str + " is not a PreferenceScreen");
            }
            preferenceScreen = (PreferenceScreen) found;
        } else {
            preferenceScreen = rootScreen;
        }
        // Setting the same screen again changes nothing; the old screen and the handler message
        // are touched only when the screen really differs.
        // Checking for a pending message keeps at most one message 1 queued, however often
        // this runs.
        setPreferenceScreen(preferenceScreen);
        // Lookups search the screen just installed, so they must follow setPreferenceScreen; when
        // a nested screen lacks one of these keys, that entry simply gets no listener.
        Preference developerMail = findPreference("developer_mail");
        if (developerMail != null) {
            developerMail.setOnPreferenceClickListener(new DeveloperMailClickListener(this));
        }
        Preference privacyPolicy = findPreference("privacy_policy");
        if (privacyPolicy != null) {
            privacyPolicy.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
        }
        Preference moreApps = findPreference("more_apps");
        if (moreApps != null) {
            moreApps.setOnPreferenceClickListener(new MoreAppsClickListener(this));
        }
    }
}
