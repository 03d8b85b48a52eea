package app.media;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0_2;

import xyz.dravanix.likecounter.repost.ManualRegramViewModel;

public final class RegramViewModelFactory implements y0_2.b_2 {

  @Override
  public final <T extends v0_2> T a(Class<T> modelClass) {
    // Ignores modelClass and always returns a new ManualRegramViewModel, so asking for any other
    // type fails at the caller's cast.
    return (T) new ManualRegramViewModel();
  }

  @Override
  public final v0_2 b(Class modelClass, i2.c_2 extras) {
    return a(modelClass);
  }


}
