/*
 * Declares the service contract and exposes the holder singleton through HOLDER.
 */
package app.network;

public interface AppServices {
    public static final AppServicesHolder HOLDER = AppServicesHolder.INSTANCE;
}
