package xyz.dravanix.likecounter;

import android.util.Log;

import yb.b_2;

import zc.j_2;

/**
 * Error consumer for the splash timer. It logs at debug level with the throwable attached.
 */
public final class SplashErrorLogger<T> implements b_2 {
    public static final SplashErrorLogger INSTANCE = new SplashErrorLogger();

    @Override
    public final void accept(Object obj) {
        // The cast assumes only Throwables are passed in.
        Throwable th = (Throwable) obj;
        j_2.f("it", th);
        Log.d(SplashActivity.class.getName(), "regram activity start failed", th);
    }
}
