/*
 * ViewModel factory for the y0_2.b_2 interface that takes the JsoupApi from the shared AppServices
 * object and builds a PostListViewModel with the stored application. The requested class is not
 * consulted.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0_2;

import api.JsoupApi;
import app.network.AppServices;
import app.network.AppServicesImpl;

public final class FallbackViewModelFactory implements y0_2.b_2 {
    public final Application application;

    public FallbackViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends v0_2> T a(final Class<T> modelClass) {
        // The cast throws ClassCastException if AppServices.instance.a() returns anything other
        // than an AppServicesImpl.
        final JsoupApi jsoupApi = ((AppServicesImpl) AppServices.instance.a()).getJsoupApi();
        return (T) new PostListViewModel(
                jsoupApi,
                this.application
        );
    }

    @Override
    public final v0_2 b(
            Class modelClass,
            i2.c_2 extras
    ) {
        // The extras are ignored, so both entry points give the same result.
        return this.a(modelClass);
    }
}
