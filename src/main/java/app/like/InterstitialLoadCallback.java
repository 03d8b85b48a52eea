/*
 * Load callback for an interstitial ad that wires the stored FullScreenCallback onto each ad that
 * loads and logs any load error.
 */
package app.like;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import xyz.dravanix.likecounter.like.LikeActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final LikeActivity activity;
    public final FullScreenCallback callback;

    public InterstitialLoadCallback(LikeActivity likeActivity, FullScreenCallback fullScreenCallback) {
        super();
        this.activity = likeActivity;
        this.callback = fullScreenCallback;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ia) {
        // The content callback is set before the base call, so it is in place before the ad can be
        // shown.
        ia.setFullScreenContentCallback(this.callback);
        super.onAdLoaded(ia);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The log tag is the fixed string "SplashActivity", not this class's name, so these
        // messages appear under that tag.
        Log.d("SplashActivity", "onAdFailedToLoad : " + loadAdError);
    }
}
