/*
 * Body backed by a slice of a byte array: it reports the slice length and writes exactly that
 * slice into the sink.
 */
package app.body;

public final class ByteArrayBody extends Body {
    public final ContentType contentType;
    public final int length;
    public final byte[] bytes;
    public final int offset;

    /**
     * Note the argument order, length before offset, which differs from the field order; swapping
     * them writes the wrong range.
     */
    public ByteArrayBody(ContentType contentType, byte[] bytes, int length, int offset) {
        super();
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public final long getLength() {
        return length;
    }

    @Override
    public final ContentType getContentType() {
        return contentType;
    }

    @Override
    public final void writeTo(yd.g_2 bufferedSink) {
        // Writes length bytes starting at offset, for example offset 4 and length 10 writes
        // bytes[4] through bytes[13].
        bufferedSink.write(bytes, offset, length);
    }
}
