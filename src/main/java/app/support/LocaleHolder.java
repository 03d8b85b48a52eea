/*
 * Reads the default locale's language once, at class initialization. Later changes to the default
 * locale are not reflected unless language is reassigned.
 */
package app.support;

import java.util.Locale;

import zc.j_2;

public final class LocaleHolder {
    public static String language;

    static {
        Locale locale = Locale.getDefault();

        j_2.e("Locale.getDefault()", locale);
        String defaultLanguage = locale.getLanguage();
        j_2.e("Locale.getDefault().language", defaultLanguage);
        language = defaultLanguage;
    }
}
