/*
 * Registers listeners with a held d2_2 service, pairing each one with a w1_2 wrapper in the
 * service's list so it is added once. Registration tries the service's direct interface first,
 * then falls back to a k1_2 task.
 */
package app.events;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.w1_2;

import measurement.EventListenerBase;

public final class EventListenerRegistrar {

    public final d2_2 measurementService;

    public interface OnEventListener extends EventListenerBase {
    }

    public EventListenerRegistrar(
            d2_2 measurementService
    ) {
        this.measurementService = measurementService;
    }

    /**
     * Registers the listener unless it is already registered. If direct registration is not
     * possible, registration is retried on the dynamite thread.
     */
    public final void registerListener(
            OnEventListener onEventListener
    ) {
        d2_2 service = measurementService;
        w1_2 wrapper;
        // The duplicate check and the add share one lock on the list, so two concurrent calls with
        // the same listener cannot both add a pair.
        synchronized (service.e_3) {
            for (int i = 0; i < service.e_3.size(); i++) {
                // Duplicates are matched with equals on each pair's first element, the listener
                // itself.
                if (onEventListener.equals(((Pair) service.e_3.get(i)).first)) {
                    Log.w(service.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new w1_2(onEventListener);
            service.e_3.add(new Pair(onEventListener, wrapper));
        }
        if (service.i != null) {
            try {
                service.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                // The failure is only logged, so control falls through to the fallback below and
                // the pair stays in the list.
                Log.w(service.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when the interface is null or the direct call threw.
        service.b(new k1_2(service, wrapper, 1));
    }
}
