/*
 * Shared zero-argument supplier whose c() builds a new, empty c0_2 on every call.
 */
package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.c0_2;

import zc.k_2;

public final class NewLiveDataFactory extends k_2 implements yc.a_2 {

    public static final NewLiveDataFactory INSTANCE = new NewLiveDataFactory();

    public NewLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        return new c0_2<>();
    }
}
