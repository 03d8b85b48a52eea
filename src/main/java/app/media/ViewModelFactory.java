package app.media;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0_2;

import app.network.AppServices;
import app.network.AppServicesImpl;
import app.network.InstagramApi;
import app.scraper.JsoupApi;

public final class ViewModelFactory implements y0_2.b_2 {
  @Override
  public final <T extends v0_2> T a(Class<T> modelClass) {
    AppServices.HOLDER.getClass();
    AppServicesImpl services = (AppServicesImpl) AppServices.AppServicesHolder.getInstance();
    JsoupApi jsoupApi = services.getJsoupApi();
    InstagramApi instagramApi = services.getInstagramApi();
    // Builds a RegramViewModel whatever modelClass asks for; the unchecked cast to T holds only
    // when RegramViewModel is requested.
    return (T) new RegramViewModel(jsoupApi, instagramApi);
  }

  @Override
  public final v0_2 b(Class modelClass, i2.c_2 extras) {
    // Ignores extras and delegates to a.
    return a(modelClass);
  }

}
