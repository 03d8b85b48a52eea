/*
 * AndroidX ViewModelProvider factory that ignores the requested class and always builds a
 * PostListViewModel. It uses the JsoupApi from the shared AppServicesHolder instance and the
 * stored application.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import api.JsoupApi;
import app.network.AppServicesHolder;
import app.network.AppServicesImpl;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(final Class<T> modelClass) {
        // The cast throws ClassCastException if the holder returns another implementation than
        // AppServicesImpl.
        final JsoupApi jsoupApi = ((AppServicesImpl) AppServicesHolder.getInstance()).getJsoupApi();
        return (T) new PostListViewModel(
                jsoupApi,
                this.application
        );
    }

    @Override
    public final ViewModel create(
            Class modelClass,
            CreationExtras extras
    ) {
        // The creation extras are dropped, so this gives the same result as the single-argument
        // overload.
        return this.create(modelClass);
    }
}
