package t;

/**
 * Interface implemented by c_2 and called by e.a and j_2.a. Its nested a_2.a is a marker object
 * whose toString is "Empty".
 */
public interface b_2 {
    void a();

    v_2 b();

    void c(int key);

    Object d();

    o0.a_2 e();

    c_2 f(int key);

    boolean g();

    void h();

    rc.f_2 i();

    void j(u_2 value);

    void k(Object value);

    void l();

    boolean m(Object value);

    final class a_2 {
        /**
         * Only identity matters: j_2.a compares d() results with == against this object.
         */
        public static final Object a = new Object() {
            @Override
            public final String toString() {
                return "Empty";
            }
        };
    }
}
