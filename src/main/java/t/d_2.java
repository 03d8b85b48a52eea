package t;

/**
 * Takes a content block over a b_2 and an Integer through a; b takes no arguments.
 */
public interface d_2 {
    void a(yc.p_2<? super b_2, ? super Integer, nc.k_2> content);

    void b();
}
