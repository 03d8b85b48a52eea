/*
 * Abstract body that gives a content type, writes itself into a sink, and reports -1 as length
 * unless overridden.
 */
package app.body;

public abstract class Body {
    public abstract ContentType getContentType();

    public abstract void writeTo(yd.g_2 bufferedSink);

    public long getLength() {
        return -1L;
    }
}
