/*
 * Opens the URL in the url_more_apps string with ACTION_VIEW, letting the system pick a browser or
 * store app to handle it.
 */
package store;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import app.settings.PreferencesFragment;

import xyz.dravanix.likecounter.R;

/**
 * The more-apps setting: opens the developer's page in the app store.
 */
public final class MoreAppsClickListener implements Preference.OnPreferenceClickListener {
    public final PreferencesFragment fragment;

    public MoreAppsClickListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // If no app can view the URL, startActivity throws ActivityNotFoundException, which is not
        // caught here.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.url_more_apps))));
        return true;
    }
}
