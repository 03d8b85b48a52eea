/*
 * Supplies the starting value for the lazily built gravity LiveData: each invoke() makes a new
 * MutableLiveData. RegramViewModel hands INSTANCE to LazyKt.lazy, so this runs once, while its
 * constructor builds watermarkVisible.
 */
package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultGravityFactory extends Lambda implements Function0 {

    public static final DefaultGravityFactory INSTANCE = new DefaultGravityFactory();

    public DefaultGravityFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MutableLiveData gravityState = new MutableLiveData<>();
        // Gravity.BOTTOM | Gravity.START
        gravityState.setValue(Integer.valueOf(8388691));
        return gravityState;
    }
}
