/*
 * Callback interface with four methods: subscription handle, each item, error, completion.
 */
package rx.single;

import disposables.Disposable;

public interface Observer<T> {
  void onSubscribe(Disposable disposable);

  void onNext(T t);

  void onError(Throwable t);

  void onComplete();
}
