/*
 * Singleton function object of arity zero whose c() returns a new, empty c0_2 on every call.
 */
package app.ui;

import androidx.lifecycle.c0_2;

public final class LiveDataFactory extends zc.k_2 implements yc.a_2 {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        return new c0_2<>();
    }
}
