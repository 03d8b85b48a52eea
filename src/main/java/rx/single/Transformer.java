/*
 * Empty generic interface; implementing it requires no methods.
 */
package rx.single;

public interface Transformer<T> {}
