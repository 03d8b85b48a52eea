package disposables;

/**
 * Implemented by CompositeDisposable, where add, remove and delete all return false once the
 * container has been disposed.
 */
public interface DisposableContainer {

    /**
     * Removes the {@link Disposable} without disposing it.
     *
     * @param d the disposable to remove
     * @return true if succeeded
     */
    boolean remove(Disposable d);

    /**
     * Removes and disposes the given {@link Disposable}.
     *
     * @param d the disposable to remove and dispose
     * @return true if successful
     */
    boolean delete(Disposable d);

    /**
     * Adds a {@link Disposable} to this container or disposes it if the
     * container has been disposed.
     * @param d the disposable to add
     * @return true if successful, false if this container has been disposed
     */
    boolean add(Disposable d);

}
