/*
 * Maps a gravity value to a one-off LiveData flag that is true only for the centered value 17;
 * LikeViewModel applies it through switchMap to derive centerGravity.
 */
package app.like;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenterGravityMapper extends Lambda<LiveData<Boolean>> implements Function1<Integer, LiveData<Boolean>> {
    public static final CenterGravityMapper INSTANCE = new CenterGravityMapper();

    public CenterGravityMapper() {
        super(1);
    }

    @Override
    public final MutableLiveData<Boolean> invoke(Integer integer) {
        // 17 is centered gravity
        boolean isCenter = integer != null && integer.intValue() == 17;
        return new MutableLiveData<>(Boolean.valueOf(isCenter));
    }
}
