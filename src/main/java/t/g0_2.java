/*
 * Singleton a0_2 that counts two values as equal when zc.j_2.a(first, second) is true; toString
 * names it StructuralEqualityPolicy.
 */
package t;

public final class g0_2 implements a0_2<Object> {
    public static final g0_2 a = new g0_2();

    @Override
    public final boolean a(Object first, Object second) {
        return zc.j_2.a(first, second);
    }

    @Override
    public final String toString() {
        return "StructuralEqualityPolicy";
    }
}
