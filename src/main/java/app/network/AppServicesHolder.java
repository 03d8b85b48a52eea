/*
 * Keeps one process-wide AppServicesImpl, created on the first getInstance call; every later call
 * returns that same object.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class AppServicesHolder {
    public static AppServicesImpl instance;
    public static final AppServicesHolder INSTANCE = new AppServicesHolder();
    public static final Object LOCK = new Object();

    // Lazily creates the shared instance under the lock.
    public static AppServices getInstance() {
        AppServicesImpl appServicesImpl;
        // The null check and the creation both run inside LOCK, so two threads calling at once
        // cannot build two instances.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AppServicesImpl();
            }
            appServicesImpl = instance;
            Intrinsics.checkNotNull(appServicesImpl);
        }
        return appServicesImpl;
    }
}
