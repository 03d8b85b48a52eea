/*
 * Glide RequestBuilder subclass that keeps its own type through chained calls: most overrides call
 * the superclass method of the same name and cast the result back to GlideRequestBuilder.
 * GlideRequestManager.k creates instances and passes itself as the request manager. The three
 * model overloads S, T and U all funnel into V. The overrides a, clone and i_4 are rerouted to L_2
 * and N_2, so merging and copying share one path with those methods.
 */
package app.imaging;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public final l5.a_2 F(d5.f_2 strategy) {
        return (GlideRequestBuilder)I(strategy, true);
    }

    @Override
    public final RequestBuilder S(Uri url) {
        // The Uri, String and t4.a_2 overloads differ only in parameter type; all three hand the
        // model unchanged to V.
        return (GlideRequestBuilder)V(url);
    }

    @Override
    public final RequestBuilder T(String url) {
        return (GlideRequestBuilder)V(url);
    }

    @Override
    public final RequestBuilder U(t4.a_2 model) {
        return (GlideRequestBuilder)V(model);
    }

    public GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // Arguments go straight to RequestBuilder in the same order; GlideRequestManager.k
        // supplies its v and w fields in the glide and context slots.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final l5.a_2 B(u4.g_2 option, Object value) {
        return (GlideRequestBuilder)super.B(option, value);
    }

    @Override
    public final l5.a_2 C(o5.b_2 signature) {
        return (GlideRequestBuilder)super.C(signature);
    }

    @Override
    public final l5.a_2 D(float sizeMultiplier) {
        return (GlideRequestBuilder)super.D(sizeMultiplier);
    }

    @Override
    public final l5.a_2 E() {
        return (GlideRequestBuilder)super.E();
    }

    @Override
    public final l5.a_2 J() {
        return (GlideRequestBuilder)super.J();
    }

    @Override
    public final RequestBuilder K(l5.f_2 listener) {
        return (GlideRequestBuilder)super.K(listener);
    }

    @Override
    public final RequestBuilder L_2(l5.a_2 options) {
        return (GlideRequestBuilder)super.L_2(options);
    }

    @Override
    public final RequestBuilder N_2() {
        return (GlideRequestBuilder)super.N_2();
    }

    /**
     * R accepts the ProgressHideListener from this package, which hides an optional progress bar
     * when a load succeeds or fails.
     */
    @Override
    public final RequestBuilder R(ProgressHideListener progressListener) {
        return (GlideRequestBuilder)super.R(progressListener);
    }

    @Override
    @Deprecated
    public final RequestBuilder X() {
        return (GlideRequestBuilder)super.X();
    }

    @Override
    public final RequestBuilder Y(f5.d_2 options) {
        return (GlideRequestBuilder)super.Y(options);
    }

    @Override
    public final l5.a_2 a(l5.a_2 other) {
        // a is answered by super.L_2 rather than super.a, so it gives the same result as the L_2
        // override above.
        return (GlideRequestBuilder)super.L_2(other);
    }

    @Override
    public final Object clone() {
        // clone and i_4 below both return super.N_2, the same call the N_2 override makes.
        return (GlideRequestBuilder)super.N_2();
    }

    @Override
    public final l5.a_2 i_4() {
        return (GlideRequestBuilder)super.N_2();
    }

    @Override
    public final l5.a_2 j(Class resourceClass) {
        return (GlideRequestBuilder)super.j(resourceClass);
    }

    @Override
    public final l5.a_2 k(w4.l_2 diskCacheStrategy) {
        return (GlideRequestBuilder)super.k(diskCacheStrategy);
    }

    @Override
    public final l5.a_2 l(d5.m_2 downsampleStrategy) {
        return (GlideRequestBuilder)super.l(downsampleStrategy);
    }

    @Override
    public final l5.a_2 m(int errorId) {
        return (GlideRequestBuilder)super.m(errorId);
    }

    @Override
    public final l5.a_2 q() {
        return (GlideRequestBuilder)super.q();
    }

    @Override
    public final l5.a_2 r() {
        return (GlideRequestBuilder)super.r();
    }

    @Override
    public final l5.a_2 s() {
        return (GlideRequestBuilder)super.s();
    }

    @Override
    public final l5.a_2 h() {
        return (GlideRequestBuilder)super.h();
    }

    @Override
    public final l5.a_2 v(int width, int height) {
        return (GlideRequestBuilder)super.v(width, height);
    }

    @Override
    public final l5.a_2 x(int placeholderId) {
        return (GlideRequestBuilder)super.x(placeholderId);
    }

    @Override
    public final l5.a_2 y() {
        return (GlideRequestBuilder)super.y();
    }
}
