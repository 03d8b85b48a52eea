/*
 * Shared zero-argument function object whose c() returns the static field nc.k_2.a unchanged on
 * every call.
 */
package xyz.dravanix.likecounter.repost;

import zc.k_2;

public final class UnitCallback extends k_2 implements yc.a_2 {

    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public final Object c() {
        return nc.k_2.a;
    }
}
