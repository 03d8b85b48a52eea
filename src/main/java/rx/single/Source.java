/*
 * Empty abstract generic base class that declares no fields or methods.
 */
package rx.single;

public abstract class Source<T> {}
