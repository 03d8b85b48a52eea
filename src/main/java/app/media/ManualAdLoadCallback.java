/*
 * Interstitial ad load callback tied to the manual regram activity. A failed load immediately asks
 * AdLoader to load again with this same callback, and a successful load only runs the base
 * handling.
 */
package app.media;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

import app.imaging.AdLoader;

import xyz.dravanix.likecounter.repost.ManualRegramActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ManualAdLoadCallback extends InterstitialAdLoadCallback {

  public final ManualRegramActivity activity;

  public ManualAdLoadCallback(ManualRegramActivity activity) {
    this.activity = activity;
  }

  /** Called when the ad fails to load; starts loading again. */
  @Override
  public final void onAdFailedToLoad(LoadAdError p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    super.onAdFailedToLoad(p0);
    List<String> ids = AdLoader.ids;
    // Passing this back means each further failure repeats the request; nothing here counts or
    // delays the attempts.
    AdLoader.load(activity, this);
  }

  @Override
  public final void onAdLoaded(InterstitialAd o) {
    InterstitialAd p0 = (InterstitialAd) o;
    Intrinsics.checkNotNullParameter(p0, "p0");
    super.onAdLoaded(p0);
    int i = ManualRegramActivity.INITIAL_INDEX;
    // The loaded ad is not kept here; this call only throws if activity is null.
    activity.getClass();
  }
}
