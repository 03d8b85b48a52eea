/*
 * Error consumer for the splash timer: it casts the received value to Throwable and logs it at
 * debug level, tagged with SplashActivity's class name.
 */
package xyz.dravanix.likecounter;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SplashErrorLogger<T> implements Consumer {
    public static final SplashErrorLogger INSTANCE = new SplashErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Log.d(SplashActivity.class.getName(), "regram activity start failed", th);
    }
}
