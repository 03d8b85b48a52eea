/*
 * Stores a successfully loaded interstitial ad on the fragment. When loading fails, it requests
 * another ad with this same callback, but only if the fragment still has a context.
 * OpenLikeHandler later shows the stored ad.
 */
package app.postlist.ui;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import xyz.dravanix.likecounter.postlist.PostListFragment;

import app.imaging.AdLoader;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PostListFragment fragment;

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        super.onAdLoaded(ad);
        // Overwrites any earlier ad, so the fragment holds only the most recent one.
        this.fragment.interstitialAd = ad;
    }

    public InterstitialLoadCallback(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        super.onAdFailedToLoad(error);
        // A failure that arrives after the fragment has left asks for no new ad.
        if (this.fragment.getContext() == null) {
            return;
        }
        Context context = this.fragment.requireContext();
        // Passing this callback again means a later success lands in onAdLoaded, and another
        // failure repeats this same request.
        AdLoader.loadInterstitialAd(context, this);
    }
}
