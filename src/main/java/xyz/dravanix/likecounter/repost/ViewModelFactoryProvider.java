/*
 * Zero-argument supplier that, on each c() call, fetches activity.H(), passes it with the name
 * defaultViewModelProviderFactory to j_2.e, and returns it; nothing is read from the activity
 * before then.
 */
package xyz.dravanix.likecounter.repost;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.y0_2;

import zc.j_2;
import zc.k_2;

public final class ViewModelFactoryProvider extends k_2 implements yc.a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        y0_2.b_2 defaultViewModelProviderFactory = this.activity.H();
        j_2.e("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
        return defaultViewModelProviderFactory;
    }
}
