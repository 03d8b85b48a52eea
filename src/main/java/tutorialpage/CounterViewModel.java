package tutorialpage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The state of one tutorial page, which tutorial_fragment binds: the page, and whether it is the
 * last one, where the button shows.
 */
public final class CounterViewModel extends ViewModel {
    public final Lazy<MutableLiveData<CounterState>> tutorialItem = LazyKt.lazy(MutableLiveData::new);
    public final Lazy<MutableLiveData<Boolean>> isLast = LazyKt.lazy(MutableLiveData::new);
}
