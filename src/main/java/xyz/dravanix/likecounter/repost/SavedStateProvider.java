/*
 * Zero-argument supplier that holds an activity and returns activity.h() each time c() is called,
 * so that call waits until needed.
 */
package xyz.dravanix.likecounter.repost;

import androidx.activity.ComponentActivity;

import zc.k_2;

public final class SavedStateProvider extends k_2 implements yc.a_2 {
    public final ComponentActivity activity;

    public SavedStateProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        return this.activity.h();
    }
}
