package app.download;

import java.io.File;
import java.io.IOException;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * Writes a downloaded video to a temp file named after the post id, from where it can be shared,
 * and hands on the file.
 */
public final class SaveResponseFunction implements Function<ResponseBody, File> {
    public final String id;

    public SaveResponseFunction(String id) {
        this.id = id;
    }

    @Override
    public final File apply(ResponseBody body) throws IOException {
        File file = File.createTempFile(id, ".mp4");
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(body.source());
        } finally {
            body.close();
        }
        return file;
    }
}
