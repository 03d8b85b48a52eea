/*
 * Maps a gravity Integer to a Boolean wrapped in a new c0_2 on each call, true only for the four
 * corner gravities.
 */
package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.c0_2;

import yc.l_2;

import zc.k_2;

public final class ToggleFlagMapper extends k_2 implements l_2 {

    public static final ToggleFlagMapper INSTANCE = new ToggleFlagMapper();

    public ToggleFlagMapper() {
        super(1);
    }

    @Override
    public final Object j(Object o) {
        // A null input gives false. For example, 8388691 gives true, and any value outside the
        // four listed gives false.
        Integer flag = (Integer) o;
        // True for the corner gravities: bottom|start, bottom|end, top|start, top|end
        boolean z = flag != null && (flag.intValue() == 8388691 || flag.intValue() == 8388693
                || flag.intValue() == 8388659 || flag.intValue() == 8388661);
        return new c0_2<>(Boolean.valueOf(z));
    }
}
