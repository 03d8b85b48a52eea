package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.c0_2;

import zc.k_2;

public final class PendingStatusFactory extends k_2 implements yc.a_2 {

    public static final PendingStatusFactory INSTANCE = new PendingStatusFactory();

    public PendingStatusFactory() {
        super(0);
    }

    /**
     * Each call returns a new LiveData already holding the shared LOADING instance, so every save
     * state starts there.
     */
    @Override
    public final Object c() {
        c0_2 statusState = new c0_2<>();
        statusState.j(LoadStatus.Loading.LOADING);
        return statusState;
    }
}
