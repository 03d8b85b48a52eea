/*
 * Supplies a new MutableLiveData already holding -1 on each invoke(); RegramViewModel wraps
 * INSTANCE in LazyKt.lazy for sourceState, so it runs once, on the first read.
 */
package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MinusOneFactory extends Lambda implements Function0 {

    public static final MinusOneFactory INSTANCE = new MinusOneFactory();

    public MinusOneFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MutableLiveData minusOne = new MutableLiveData<>();
        minusOne.setValue(Integer.valueOf(-1));
        return minusOne;
    }
}
