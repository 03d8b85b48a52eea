/*
 * Subclass of the l5.g_2 options type whose overrides mostly call the superclass method of the
 * same name and cast the result to CustomRequestOptions. Chained calls therefore run the inherited
 * logic, and at runtime the object handed back is still of this class. GlideRequestManager.s keeps
 * options of this class as they are and copies any other options into a new instance through a. F,
 * clone and p depart from this plain forwarding pattern.
 */
package app.imaging;

public final class CustomRequestOptions extends l5.g_2 {
    @Override
    public final l5.a_2 F(d5.f_2 strategy) {
        return (CustomRequestOptions) I(strategy, true);
    }

    @Override
    public final l5.a_2 B(u4.g_2 option, Object value) {
        return (CustomRequestOptions) super.B(option, value);
    }

    @Override
    public final l5.a_2 C(o5.b_2 signature) {
        return (CustomRequestOptions) super.C(signature);
    }

    @Override
    public final l5.a_2 D(float sizeMultiplier) {
        return (CustomRequestOptions) super.D(sizeMultiplier);
    }

    @Override
    public final l5.a_2 E() {
        return (CustomRequestOptions) super.E();
    }

    @Override
    public final l5.a_2 J() {
        return (CustomRequestOptions) super.J();
    }

    @Override
    public final CustomRequestOptions a(l5.a_2<?> other) {
        // a alone declares CustomRequestOptions as its return type; the other overrides keep
        // l5.a_2.
        return (CustomRequestOptions)super.a(other);
    }

    @Override
    public final l5.a_2 c() {
        return (CustomRequestOptions)super.c();
    }

    @Override
    public final Object clone() {
        // clone returns the result of super.i_4 instead of Object.clone, the same call the i_4
        // override below makes.
        return (CustomRequestOptions)super.i_4();
    }

    @Override
    public final l5.a_2 d() {
        return (CustomRequestOptions)super.d();
    }

    @Override
    public final l5.a_2 f() {
        return (CustomRequestOptions)super.f();
    }

    @Override
    public final l5.a_2 i_4() {
        return (CustomRequestOptions)super.i_4();
    }

    @Override
    public final l5.a_2 j(Class resourceClass) {
        return (CustomRequestOptions)super.j(resourceClass);
    }

    @Override
    public final l5.a_2 k(w4.l_2 diskCacheStrategy) {
        return (CustomRequestOptions)super.k(diskCacheStrategy);
    }

    @Override
    public final l5.a_2 l(d5.m_2 downsampleStrategy) {
        return (CustomRequestOptions)super.l(downsampleStrategy);
    }

    @Override
    public final l5.a_2 m(int errorId) {
        return (CustomRequestOptions)super.m(errorId);
    }

    @Override
    public final l5.a_2 n() {
        return (CustomRequestOptions)super.n();
    }

    @Override
    public final l5.a_2 p() {
        // p sets the inherited O field and returns this same object without calling super.p.
        O = true;
        return this;
    }

    @Override
    public final l5.a_2 q() {
        return (CustomRequestOptions)super.q();
    }

    @Override
    public final l5.a_2 r() {
        return (CustomRequestOptions)super.r();
    }

    @Override
    public final l5.a_2 s() {
        return (CustomRequestOptions)super.s();
    }

    @Override
    public final l5.a_2 v(int width, int height) {
        return (CustomRequestOptions)super.v(width, height);
    }

    @Override
    public final l5.a_2 x(int placeholderId) {
        return (CustomRequestOptions)super.x(placeholderId);
    }

    @Override
    public final l5.a_2 y() {
        return (CustomRequestOptions)super.y();
    }
}
