package t;

/**
 * Predicate that decides whether two values of type T count as equal; g0_2 and p_2 implement it.
 */
public interface a0_2<T> {
    boolean a(T first, T second);
}
