/*
 * Declares the one dispose operation that each disposable resource implements.
 */
package disposables;

public interface Disposable {
    void dispose();
}
