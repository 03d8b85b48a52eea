/*
 * ViewModelProvider factory that builds a RegramViewModel from the app-wide service holder's Jsoup
 * and Instagram APIs, for any requested class. The extras overload delegates to the same path.
 */
package app.media;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import api.JsoupApi;
import app.network.AppServices;
import app.network.AppServicesHolder;
import app.network.AppServicesImpl;
import app.network.InstagramApi;

public final class ViewModelFactory implements ViewModelProvider.Factory {
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    AppServices.HOLDER.getClass();
    // The cast requires the holder's instance to be an AppServicesImpl; any other implementation
    // throws ClassCastException here.
    AppServicesImpl services = (AppServicesImpl) AppServicesHolder.getInstance();
    JsoupApi jsoupApi = services.getJsoupApi();
    InstagramApi instagramApi = services.getInstagramApi();
    return (T) new RegramViewModel(jsoupApi, instagramApi);
  }

  @Override
  public final ViewModel create(Class modelClass, CreationExtras extras) {
    return create(modelClass);
  }

}
