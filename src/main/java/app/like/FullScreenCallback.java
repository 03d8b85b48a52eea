/*
 * Ad full-screen content callback that only defers to the base handler on dismissal;
 * InterstitialLoadCallback attaches it to each loaded ad.
 */
package app.like;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
    }
}
