package app.network;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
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
        Request request = chain.request();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        String cookieValue = cookie;
        if (cookieValue != null) {
            headersBuilder.add("Cookie", cookieValue);
        }
        HttpUrl url = request.url();
        // A request without a URL cannot be rebuilt, so this throws IllegalStateException instead
        // of proceeding.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        // The method, body and tags carry over through newBuilder.
        // Empty tags reuse the shared o_2.v. Otherwise the copy is wrapped read-only, so later
        // changes to mutableTags never reach the new request.
        return chain.proceed(request.newBuilder().url(url).headers(headers).build());
    }
}
