// Stand-in for the emulator check library, which is not served: tells from the device's build
// values whether the app runs on an emulator.
package util;

import android.content.Context;
import android.os.Build;

public final class ImageLoader {
    /** One check serves the whole app; it is built from the application context. */
    public static ImageLoader instance;

    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /** The values that emulator images report in place of a real device's. */
    public boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || "google_sdk".equals(Build.PRODUCT);
    }
}
