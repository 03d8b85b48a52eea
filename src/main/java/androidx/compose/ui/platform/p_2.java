package androidx.compose.ui.platform;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's Instagram helpers, under the name the code calls them by: k opens the Instagram app,
 * or Instagram's page when the app is missing; n opens a link in the app, or in the browser.
 */
public final class p_2 {
    public static final String PACKAGE = "com.instagram.android";

    public static void k(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        context.startActivity(launch != null ? launch : new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/")));
    }

    public static void n(Context context, String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(new Intent(view).setPackage(PACKAGE));
        } catch (ActivityNotFoundException e) {
            context.startActivity(view);
        }
    }
}
