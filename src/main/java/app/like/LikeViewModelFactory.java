/*
 * Builds LikeViewModel from the Instagram API held by the app-wide services holder and the given
 * Application; the extras overload ignores its extras and delegates. The created model is returned
 * for whatever class is requested, so callers must ask only for LikeViewModel.
 */
package app.like;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.network.AppServicesHolder;
import app.network.AppServicesImpl;

public final class LikeViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public LikeViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The holder must contain an AppServicesImpl, or this cast throws.
        AppServicesImpl services = (AppServicesImpl) AppServicesHolder.getInstance();
        services.getJsoupApi();
        return (T) new LikeViewModel(services.getInstagramApi(), application);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
