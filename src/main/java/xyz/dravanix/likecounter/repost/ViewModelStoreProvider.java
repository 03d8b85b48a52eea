/*
 * Zero-argument supplier that, on each c() call, fetches activity.o(), passes it with the name
 * viewModelStore to j_2.e, and returns it, so the activity is read only then.
 */
package xyz.dravanix.likecounter.repost;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.b1_2;

import zc.j_2;
import zc.k_2;

public final class ViewModelStoreProvider extends k_2 implements yc.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        b1_2 viewModelStore = this.activity.o();
        j_2.e("viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
