/*
 * Maps a gravity value to a one-off LiveData flag telling whether it is one of the four corner
 * positions; LikeViewModel applies it through switchMap to derive cornerGravity.
 */
package app.like;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CornerGravityMapper extends Lambda<LiveData<Boolean>> implements Function1<Integer, LiveData<Boolean>> {
    public static final CornerGravityMapper INSTANCE = new CornerGravityMapper();

    public CornerGravityMapper() {
        super(1);
    }

    @Override
    public final MutableLiveData<Boolean> invoke(Integer integer) {
        // true for any of the four corner gravities
        boolean isCorner = (integer != null && integer.intValue() == 8388691)
                || (integer != null && integer.intValue() == 8388693)
                || (integer != null && integer.intValue() == 8388659)
                || (integer != null && integer.intValue() == 8388661);
        return new MutableLiveData<>(Boolean.valueOf(isCorner));
    }
}
