/*
 * Runs once per process before any activity is created: it forces AdLoader's setup and then starts
 * the Mobile Ads SDK, which reports completion to AdsInitListener.
 */
package xyz.dravanix.likecounter;

import android.app.Application;

import app.imaging.AdLoader;
import ads.AdsInitListener;

import com.google.android.gms.ads.MobileAds;

import java.util.List;

public final class SharedApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Reading the field makes sure AdLoader is initialized.
        List<String> ids = AdLoader.ids;
        MobileAds.initialize(this, new AdsInitListener());
    }
}
