package app.network;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.body.a0_2;
import app.body.p_2;
import app.body.q;
import app.body.r_2;
import app.body.w_2;
import app.body.z_2;

import oc.o_2;
import oc.s_2;

import qd.f_2;

import zc.j_2;

/**
 * Copies each request, adding a Cookie header when a cookie was given. The URL, method, body and
 * tags carry over.
 */
public final class CookieInterceptor implements r_2 {
    public final String cookie;

    public CookieInterceptor(String cookie) {
        this.cookie = cookie;
    }

    // Rebuilds the outgoing request with the stored cookie added to its headers.
    @Override
    public final a0_2 a(f_2 chain) {
        w_2 request = chain.e;
        request.getClass();
        new LinkedHashMap();
        String method = request.b;
        z_2 body = request.d;
        Map tags = request.e_3;
        Map mutableTags = tags.isEmpty() ? new LinkedHashMap() : s_2.S(tags);
        p_2.a_2 headersBuilder = request.c.g();
        String cookieValue = cookie;
        if (cookieValue != null) {
            headersBuilder.a("Cookie", cookieValue);
        }
        q url = request.a;
        // A request without a URL cannot be rebuilt, so this throws IllegalStateException instead
        // of proceeding.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        p_2 headers = headersBuilder.c();
        byte[] emptyBytes = md.b_2.a;
        Map immutableTags;
        // Empty tags reuse the shared o_2.v. Otherwise the copy is wrapped read-only, so later
        // changes to mutableTags never reach the new request.
        if (mutableTags.isEmpty()) {
            immutableTags = o_2.v;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(mutableTags));
            j_2.e("{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }", immutableTags);
        }
        return chain.c(new w_2(url, method, headers, body, immutableTags));
    }
}
