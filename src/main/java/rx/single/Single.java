package rx.single;

/**
 * Source whose subscribe wraps failures of {@link #subscribeActual}.
 *
 * @param <T> Single item
 */
public abstract class Single<T> {

  public Single() {}

  /**
   * Subscribes to this Single instance with the given observer.
   *
   * @param s the observer instance to subscribe with
   * @throws NullPointerException if subscribeActual fails
   */
  public final void subscribe(SingleObserver<? super T> s) {
    // A NullPointerException passes through unchanged; any other Throwable goes to i9.b_2.R, then
    // becomes the cause of a new NullPointerException.
    try {
      subscribeActual(s);
    } catch (NullPointerException npe) {
      throw npe;
    } catch (Throwable ex) {
      i9.b_2.R(ex);
      NullPointerException npe2 = new NullPointerException("subscribeActual failed");
      npe2.initCause(ex);
      throw npe2;
    }
  }

  /** Implement this method to handle the incoming {@link SingleObserver}. */
  public abstract void subscribeActual(SingleObserver<? super T> observer);
}
