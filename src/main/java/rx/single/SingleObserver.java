package rx.single;

import disposables.Disposable;

/**
 * Single Consumer
 *
 * @param <T> Single item
 */
public interface SingleObserver<T> {
  /**
   * Unlike Observer, there is no onNext or onComplete; onSuccess carries the item.
   */
  void onSubscribe(Disposable disposable);

  void onSuccess(T t);

  void onError(Throwable e);
}
