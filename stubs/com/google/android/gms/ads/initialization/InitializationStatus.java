// Stand-in for the ads SDK (com.google.android.gms.ads), which is not served: no ad ever fills.
package com.google.android.gms.ads.initialization;

/** The state of the ad network adapters: none start in this stand-in. */
public interface InitializationStatus {
}
