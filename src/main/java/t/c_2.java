/*
 * Implements b_2 and adds six more methods, n to s. Every body is throw null, which raises
 * NullPointerException, so no call on an instance returns normally.
 */
package t;

public final class c_2 implements b_2 {
    @Override
    public final void a() {
        throw null;
    }

    @Override
    public final v_2 b() {
        throw null;
    }

    @Override
    public final void c(int key) {
        throw null;
    }

    @Override
    public final Object d() {
        throw null;
    }

    @Override
    public final o0.a_2 e() {
        throw null;
    }

    @Override
    public final c_2 f(int key) {
        throw null;
    }

    @Override
    public final boolean g() {
        throw null;
    }

    @Override
    public final void h() {
        throw null;
    }

    @Override
    public final rc.f_2 i() {
        throw null;
    }

    @Override
    public final void j(u_2 value) {
        throw null;
    }

    @Override
    public final void k(Object value) {
        throw null;
    }

    @Override
    public final void l() {
        throw null;
    }

    @Override
    public final boolean m(Object value) {
        throw null;
    }

    public final void n() {
        throw null;
    }

    public final void o() {
        throw null;
    }

    public final v_2 p() {
        throw null;
    }

    public final void q(int key, androidx.compose.ui.platform.g_2 host, v.a_2 block) {
        throw null;
    }

    /**
     * e.a calls r with its values array, then o and p on the same group; here each of them throws
     * at once.
     */
    public final void r(t_2<?>[] values) {
        throw null;
    }

    public final void s(Object value) {
        throw null;
    }
}
