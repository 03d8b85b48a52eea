/*
 * Saves a downloaded MP4 response body to shared storage under directoryName and returns where it
 * went. On Android 10 and later it inserts a MediaStore video entry in DCIM, streams into it and
 * returns the content URI string. Earlier versions write a file under the external storage root,
 * request a media scan and return the file's canonical path. The literal fail is returned when
 * MediaStore yields no URI or no stream, and I/O errors propagate as IOException.
 */
package app.imaging;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import kotlin.jvm.internal.Intrinsics;

public final class VideoUtilKt {
    private static final String TAG = "VideoUtil";
    public static String saveVideo(Context applicationContext, ResponseBody responseBody, String directoryName, String title) throws IOException {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        Intrinsics.checkNotNullParameter(directoryName, "directoryName");
        Intrinsics.checkNotNullParameter(title, "title");
        String _title = title + ".mp4";
        String videoPath;
        String videoPathExpression;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = applicationContext.getContentResolver();
            ContentValues contentValues = new ContentValues();
            // These keys are the column names behind the MediaStore.MediaColumns constants
            // DISPLAY_NAME, MIME_TYPE and RELATIVE_PATH.
            contentValues.put("_display_name", _title);
            contentValues.put("mime_type", "video/mp4");
            contentValues.put("relative_path", "DCIM/" + directoryName);
            Uri videoUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (videoUri == null) return "fail";
            OutputStream fos = resolver.openOutputStream(videoUri);

            if (fos == null) return "fail";
            BufferedSink buffer = Okio.buffer(Okio.sink(fos));
            try {
                // writeAll drains the whole body source, so responseBody is consumed and cannot be
                // read again; closing the buffer also closes fos.
                buffer.writeAll(responseBody.source());
            } catch (Throwable failed) {
                // A failed write leaves no empty entry in the gallery.
                resolver.delete(videoUri, null, null);
                throw failed;
            } finally {
                buffer.close();
            }
            videoPath = videoUri.toString();
            videoPathExpression = "videoUri.toString()";


        } else {
            File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + directoryName);
            // mkdir creates only the last folder and returns false if it exists; the write below
            // throws if the folder is still absent.
            wallpaperDirectory.mkdir();
            String path = Environment.getExternalStorageDirectory() + File.separator + directoryName + File.separator + _title;
            File videoPathStr = new File(path);
            Log.d(TAG,"path : "+path);

            BufferedSink buffer = Okio.buffer(Okio.sink(videoPathStr));
            try {
                buffer.writeAll(responseBody.source());
            } finally {
                buffer.close();
            }

            applicationContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            videoPath = videoPathStr.getCanonicalPath();
            videoPathExpression = "file.canonicalPath";
        }
        Intrinsics.checkNotNullExpressionValue(videoPath, videoPathExpression);
        return videoPath;

    }
}
