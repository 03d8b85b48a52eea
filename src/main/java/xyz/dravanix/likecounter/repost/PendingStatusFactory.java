/*
 * Supplies a new MutableLiveData preset to LoadStatus.Loading.LOADING on each invoke();
 * RegramViewModel uses it lazily for saveState, so observers first see the loading status (code
 * 0).
 */
package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingStatusFactory extends Lambda implements Function0 {

    public static final PendingStatusFactory INSTANCE = new PendingStatusFactory();

    public PendingStatusFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MutableLiveData statusState = new MutableLiveData<>();
        statusState.setValue(LoadStatus.Loading.LOADING);
        return statusState;
    }
}
