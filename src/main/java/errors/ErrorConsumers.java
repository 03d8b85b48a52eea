package errors;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumers for the screens' click streams: an error is logged, and the stream it ended is
 * not restarted.
 */
public final class ErrorConsumers {
    public static final Consumer<Throwable> DEFAULT = error -> Log.d(ErrorConsumers.class.getName(), "click stream failed", error);

    private ErrorConsumers() {
    }
}
