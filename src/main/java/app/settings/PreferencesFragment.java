package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import mail.DeveloperMailClickListener;
import policy.PrivacyPolicyClickListener;
import preferencexml.PreferenceXmlInflater;
import store.MoreAppsClickListener;

import xyz.dravanix.likecounter.R;

/**
 * Builds the settings list from R.xml.root_preferences and attaches click handlers to the
 * developer mail, privacy policy and more-apps entries.
 */
public final class PreferencesFragment extends androidx.preference.b_2 {
    public static final int ZERO = 0;

    @Override
    public final void i0(String str) {
        // Everything below needs the preference manager, so its absence is reported before any
        // work starts.
        androidx.preference.e preferenceManager = this.s0;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        Context context = c0();
        // The flag in e is true only while the XML is inflated and bound, and is reset after the
        // pending editor is applied.
        preferenceManager.e = true;
        PreferenceXmlInflater inflater = new PreferenceXmlInflater(context, preferenceManager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.root_preferences);

        PreferenceGroup group;
        try {
            group = inflater.inflate(xml);
        } finally {
            xml.close();
        }
        PreferenceScreen rootScreen = (PreferenceScreen) group;
        PreferenceScreen preferenceScreen;
        Preference preference = rootScreen;
        preference.p(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.e = false;
        // A non-null key picks a nested screen, which must be a PreferenceScreen or an
        // IllegalArgumentException is thrown; null shows the root screen.
        if (str != null) {
            Preference found = rootScreen.C(str);
            if (!(found instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(androidx.compose.ui.platform.e.e("Preference object with key ", str, " is not a PreferenceScreen"));
            }
            preferenceScreen = (PreferenceScreen) found;
        } else {
            preferenceScreen = rootScreen;
        }
        PreferenceScreen preferenceScreen2 = preferenceScreen;
        androidx.preference.e preferenceManager2 = this.s0;
        boolean screenChanged = preferenceScreen2 != preferenceManager2.g;
        // Setting the same screen again changes nothing; the old screen and the handler message
        // are touched only when the screen really differs.
        if (screenChanged) {
            PreferenceGroup previousScreen = preferenceManager2.g;
            if (previousScreen != null) {
                previousScreen.s();
            }
            preferenceManager2.g = preferenceScreen2;
        }
        if (screenChanged && preferenceScreen2 != null) {
            u0 = true;
            if (v0) {
                Handler handler = this.x0;
                // Checking for a pending message keeps at most one message 1 queued, however often
                // this runs.
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
        // Each entry is optional: a key missing from the XML leaves that entry without a listener
        // and raises no error.
        Preference developerMail = d("developer_mail");
        if (developerMail != null) {
            developerMail.z = new DeveloperMailClickListener(this);
        }
        Preference privacyPolicy = d("privacy_policy");
        if (privacyPolicy != null) {
            privacyPolicy.z = new PrivacyPolicyClickListener(this);
        }
        Preference moreApps = d("more_apps");
        if (moreApps != null) {
            moreApps.z = new MoreAppsClickListener(this);
        }
    }
}
