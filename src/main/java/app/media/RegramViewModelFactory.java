/*
 * ViewModelProvider factory that always builds a new ManualRegramViewModel with its no-argument
 * constructor, whatever class is requested.
 */
package app.media;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import xyz.dravanix.likecounter.repost.ManualRegramViewModel;

public final class RegramViewModelFactory implements ViewModelProvider.Factory {

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    // modelClass is never read, and the cast to T is unchecked.
    return (T) new ManualRegramViewModel();
  }

  @Override
  public final ViewModel create(Class modelClass, CreationExtras extras) {
    return create(modelClass);
  }


}
