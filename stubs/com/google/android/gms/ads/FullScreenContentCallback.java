// Stand-in for the ads SDK (com.google.android.gms.ads), which is not served: no ad ever fills.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
