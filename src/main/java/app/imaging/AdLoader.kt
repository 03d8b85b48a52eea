package app.imaging

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import xyz.dravanix.likecounter.R

/**
 * Loads the app's interstitials, all from the one unit ad_popup_id. The screens read the
 * test-device list as ids, testDeviceIds or names, and call the loads by several names.
 */
object AdLoader {
    /** Devices that are sent test ads: none. */
    @JvmField
    val ids: List<String> = emptyList()

    @JvmField
    val testDeviceIds: List<String> = ids

    @JvmField
    val names: List<String> = ids

    /** Loads an interstitial for the screen named by tag; onLoaded runs once one is ready. */
    @JvmStatic
    fun load(context: Context, tag: String, onLoaded: (() -> Unit)?) {
        load(context, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                onLoaded?.invoke()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d(tag, "onAdFailedToLoad : $error")
            }
        })
    }

    @JvmStatic
    fun loadAd(context: Context, tag: String, onLoaded: (() -> Unit)?) = load(context, tag, onLoaded)

    /** Loads an interstitial; the callback hears whether one came. */
    @JvmStatic
    fun load(context: Context, callback: InterstitialAdLoadCallback) {
        InterstitialAd.load(context, context.getString(R.string.ad_popup_id), AdRequest.Builder().build(), callback)
    }

    @JvmStatic
    fun loadInterstitial(context: Context, callback: InterstitialAdLoadCallback) = load(context, callback)

    @JvmStatic
    fun loadInterstitialAd(context: Context, callback: InterstitialAdLoadCallback) = load(context, callback)

    @JvmStatic
    fun refresh(context: Context, callback: InterstitialAdLoadCallback) = load(context, callback)
}
