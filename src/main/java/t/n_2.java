/*
 * Interface for context elements that share one key object, b_2.v, plus static helpers in a_2 that
 * implementations such as f_2 forward to. Each helper first checks its arguments with zc.j_2.f.
 * The fold helper a applies operation to initial and the element itself, and the other three hand
 * off to rc.f_2.a_2.a_3.
 */
package t;

public interface n_2 extends rc.f_2.a_2 {
    final class b_2 implements rc.f_2.b_2<n_2> {
        public static final n_2.b_2 v = new n_2.b_2();
    }

    final class a_2 {
        public static <R> R a(n_2 element, R initial, yc.p_2<? super R, ? super rc.f_2.a_2, ? extends R> operation) {
            zc.j_2.f("this", element);
            return operation.l(initial, element);
        }

        public static <E extends rc.f_2.a_2> E b(n_2 element, rc.f_2.b_2<E> key) {
            zc.j_2.f("this", element);
            zc.j_2.f("key", key);
            return rc.f_2.a_2.a_3.a(element, key);
        }

        public static rc.f_2 c(n_2 element, rc.f_2.b_2<?> key) {
            zc.j_2.f("this", element);
            zc.j_2.f("key", key);
            return rc.f_2.a_2.a_3.b(element, key);
        }

        public static rc.f_2 d(n_2 element, rc.f_2 context) {
            zc.j_2.f("this", element);
            zc.j_2.f("context", context);
            return rc.f_2.a_2.a_3.c(element, context);
        }
    }
}
