/*
 * Handles the outcome of an interstitial ad request for the repost screen. A failed load at once
 * asks AdLoader to load again for the same activity, passing this same callback, so each later
 * failure triggers another request the same way. A successful load only runs the base-class
 * handling and keeps no reference to the ad.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

import app.imaging.AdLoader;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final RegramActivity _activity;

    public InterstitialLoadCallback(RegramActivity regramActivity) {
        this._activity = regramActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        List<String> testDeviceIds = AdLoader.testDeviceIds;
        AdLoader.loadInterstitial(this._activity, this);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "p0");
        super.onAdLoaded(interstitialAd);
        String str = RegramActivity.TAG;
        this._activity.getClass();
    }
}
