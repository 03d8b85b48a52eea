package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Copies each request, adding a Cookie header when a cookie was given. The URL, method, body and
 * tags carry over.
 */
public final class CookieInterceptor implements Interceptor {
    public final String cookie;

    public CookieInterceptor(String cookie) {
        this.cookie = cookie;
    }

    // Rebuilds the outgoing request with the stored cookie added to its headers.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String cookieValue = cookie;
        if (cookieValue != null) {
            builder.addHeader("Cookie", cookieValue);
        }
        return chain.proceed(builder.build());
    }
}
