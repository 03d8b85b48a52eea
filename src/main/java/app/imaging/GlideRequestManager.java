/*
 * RequestManager subclass that makes Glide requests come back as GlideRequestBuilder and stores
 * default options as CustomRequestOptions. k builds the builders, while l, m, o and p cast what
 * the superclass returns to that builder type.
 */
package app.imaging;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;

public final class GlideRequestManager extends RequestManager {
    @Override
    public final com.bumptech.glide.RequestBuilder k(Class resourceClass) {
        // v and w fill the glide and context slots of the builder constructor, and this manager is
        // passed as the owner.
        return new GlideRequestBuilder<>(this.v, this, resourceClass, this.w);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder l() {
        return (GlideRequestBuilder)super.l();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder m() {
        return (GlideRequestBuilder)super.m();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder o(Uri uri) {
        return (GlideRequestBuilder)super.o(uri);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder p(String string) {
        return (GlideRequestBuilder)super.p(string);
    }

    @Override
    public final void s(l5.g_2 requestOptions) {
        if (!(requestOptions instanceof CustomRequestOptions)) {
            // Any other l5.g_2 is merged into a fresh CustomRequestOptions through a, so i_4 and c
            // below run on an object of that class.
            requestOptions = new CustomRequestOptions().a(requestOptions);
        }
        synchronized (this) {
            this.E = requestOptions.i_4().c();
        }
    }

    public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
