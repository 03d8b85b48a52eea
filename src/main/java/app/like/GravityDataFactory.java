/*
 * Lazy initializer for LikeViewModel's gravity LiveData, starting at 17, the centered value, so
 * centerGravity is true and cornerGravity false before any radio button is checked.
 */
package app.like;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GravityDataFactory extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final GravityDataFactory INSTANCE = new GravityDataFactory();

    public GravityDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
        MutableLiveData<Integer> gravity = new MutableLiveData<>();
        gravity.setValue(17);
        return gravity;
    }
}
