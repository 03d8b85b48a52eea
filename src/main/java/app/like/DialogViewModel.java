/*
 * Holds the dialog's bitmap as lazily created LiveData in a ViewModel, which LikeDialogFragment
 * fills in onCreate.
 */
package app.like;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DialogViewModel extends ViewModel {
    public final Lazy state;

    public DialogViewModel() {
        LiveDataFactory factory = LiveDataFactory.INSTANCE;
        this.state = LazyKt.lazy(factory);
    }
}
