package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.c0_2;

import zc.k_2;

public final class DefaultGravityFactory extends k_2 implements yc.a_2 {

    public static final DefaultGravityFactory INSTANCE = new DefaultGravityFactory();

    public DefaultGravityFactory() {
        super(0);
    }

    /**
     * 8388691 is START 0x800003 | BOTTOM 0x50. A new badge therefore starts in a corner, and
     * ToggleFlagMapper reports true for it.
     */
    @Override
    public final Object c() {
        c0_2 gravityState = new c0_2<>();
        // Gravity.BOTTOM | Gravity.START
        gravityState.j(Integer.valueOf(8388691));
        return gravityState;
    }
}
