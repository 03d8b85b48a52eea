/*
 * Sends an ACTION_SENDTO intent with a mailto: URI for the activity's contactEmail, which only
 * mail apps accept, through a titled chooser.
 */
package mail;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import app.settings.PreferencesFragment;

import xyz.dravanix.likecounter.MainActivity;
import xyz.dravanix.likecounter.R;

/**
 * The developer-mail setting: a mail to the contact address, through a chooser of mail apps.
 */
public final class DeveloperMailClickListener implements Preference.OnPreferenceClickListener {
    public final PreferencesFragment fragment;

    public DeveloperMailClickListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The cast throws ClassCastException if the fragment sits in any activity but
        // MainActivity.
        MainActivity activity = (MainActivity) fragment.requireActivity();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.contactEmail));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_mail_ko)));
        // true tells the preference the click is handled.
        return true;
    }
}
