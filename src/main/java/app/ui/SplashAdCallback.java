/*
 * Interstitial load callback for SplashActivity. Whether the ad loads or fails, it moves the
 * activity on to its next screen with the shared-text extra. A successful load also disposes the
 * activity's disposables, and a failure is logged. The loaded ad object is passed only to the
 * superclass here and is not stored.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.likecounter.SplashActivity;

public final class SplashAdCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    @Override
    public final void onAdLoaded(final InterstitialAd p0) {
        Intrinsics.checkNotNullParameter(
                p0,
                "p0"
        );
        final SplashActivity activity = this.activity;
        // The key is the standard EXTRA_TEXT that ClipboardListener fills; without it
        // getStringExtra gives null.
        SplashActivity.access$openNextScreen(
                activity,
                activity.getIntent().getStringExtra("android.intent.extra.TEXT")
        );
        // Disposed only after the next screen has been opened.
        activity.disposables.dispose();
        super.onAdLoaded(p0);
    }

    public SplashAdCallback(final SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError p0) {
        Intrinsics.checkNotNullParameter(
                p0,
                "p0"
        );
        // Unlike onAdLoaded, the superclass is called first here, and the error is logged only
        // after navigating.
        super.onAdFailedToLoad(p0);
        final SplashActivity activity = this.activity;
        SplashActivity.access$openNextScreen(
                activity,
                activity.getIntent().getStringExtra("android.intent.extra.TEXT")
        );
        Log.d(
                "SplashActivity",
                "onAdFailedToLoad : " + p0
        );
    }
}
