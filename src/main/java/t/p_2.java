/*
 * Singleton a0_2 whose a always returns false, so no two values count as equal, not even one
 * object with itself; toString names it NeverEqualPolicy.
 */
package t;

public final class p_2 implements a0_2<Object> {
    public static final p_2 a = new p_2();

    @Override
    public final boolean a(Object first, Object second) {
        return false;
    }

    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
