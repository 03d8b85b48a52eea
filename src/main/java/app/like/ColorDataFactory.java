/*
 * Lazy initializer for LikeViewModel's color LiveData, giving it a starting value before any user
 * choice.
 */
package app.like;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorDataFactory extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final ColorDataFactory INSTANCE = new ColorDataFactory();

    public ColorDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
        // starts as opaque black
        MutableLiveData<Integer> color = new MutableLiveData<>();
        // -16777216 is the ARGB int 0xFF000000, so observers see opaque black on first read
        // instead of null.
        color.setValue(-16777216);
        return color;
    }
}
