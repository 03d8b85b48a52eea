/*
 * Body backed by a yd.i_2 source: the length comes from the source and the whole source is handed
 * to the sink's u method.
 */
package app.body;

public final class StreamBody extends Body {
    public final ContentType contentType;
    public final yd.i_2 source;

    public StreamBody(ContentType contentType, yd.i_2 source) {
        super();
        this.contentType = contentType;
        this.source = source;
    }

    @Override
    public final long getLength() {
        // The value is read from source.h() on every call rather than stored once.
        return source.h();
    }

    @Override
    public final ContentType getContentType() {
        return contentType;
    }

    @Override
    public final void writeTo(yd.g_2 bufferedSink) {
        bufferedSink.u(source);
    }
}
