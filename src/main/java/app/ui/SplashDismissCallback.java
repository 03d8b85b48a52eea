/*
 * Full-screen ad callback that moves SplashActivity on to its next screen with the shared-text
 * extra once the ad is dismissed.
 */
package app.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

import xyz.dravanix.likecounter.SplashActivity;

public final class SplashDismissCallback extends FullScreenContentCallback {
    public final SplashActivity activity;

    public SplashDismissCallback(final SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        final SplashActivity activity = this.activity;
        // Passes null if the activity was started without an EXTRA_TEXT string.
        SplashActivity.access$openNextScreen(
                activity,
                activity.getIntent().getStringExtra("android.intent.extra.TEXT")
        );
    }
}
