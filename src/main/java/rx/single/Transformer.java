package rx.single;

/**
 * Carries only the type parameter T and declares no methods.
 */
@FunctionalInterface
public interface Transformer<T> {}
