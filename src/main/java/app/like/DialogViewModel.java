package app.like;

import androidx.lifecycle.ViewModel;

/**
 * state is built with LiveDataFactory, which supplies an empty MutableLiveData<Bitmap>.
 */
public final class DialogViewModel extends ViewModel {
    public final nc.i_2 state;

    public DialogViewModel() {
        LiveDataFactory factory = LiveDataFactory.INSTANCE;
        this.state = new nc.i_2<>(factory);
    }
}
