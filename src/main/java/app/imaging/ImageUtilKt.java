/*
 * Bitmap helpers that write a bitmap to a temporary PNG, draw a text stamp onto a copy of a
 * bitmap, and save a bitmap as a PNG to shared storage. The methods keep no mutable state. The two
 * saving methods route any thrown exception through sneakyThrow, so checked I/O errors reach
 * callers without a throws clause. saveImage can return the literal fail instead of a location.
 */
package app.imaging;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.overlay.GravityPosition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.io.CloseableKt;

import okio.BufferedSink;
import okio.Okio;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUtilKt {
    private static final String TAG = "ImageUtil";
    public static File saveBitmapToTempFile(Bitmap bitmap) {
        try {
            Intrinsics.checkNotNullParameter(bitmap, "<this>");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            // The PNG is built fully in memory first; PNG is lossless, so the quality value 100
            // has no effect.
            bitmap.compress(format, 100, stream);
            // createTempFile already creates the empty file in the default temporary directory,
            // and the stream opened next truncates it.
            File file = File.createTempFile("temp", ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Throwable throwable = null;
            try {
                FileOutputStream it = fileOutputStream;
                boolean created = file.createNewFile();
                it.write(stream.toByteArray());
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                throwable = th;
                throw th;
            } finally {
                // closeFinally closes the stream either way; if the write threw, a failure from
                // close is attached as suppressed instead of replacing it.
                CloseableKt.closeFinally(fileOutputStream, throwable);
            }
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Bitmap drawStamp(Bitmap bitmap, Context context, String text, GravityPosition gravity, int color, int strokeColor) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");

        // Offsets move the text off the edges for ordinals 0, 1, 6 and 7: x by +8 for 0 and 6 or
        // by -12 for 1 and 7, and y by +8 for 0 and 1 or by -20 for 6 and 7; other ordinals get
        // none.
        kotlin.Pair padding = null;
        switch (gravity.ordinal()) {
            case 0:
                padding = new kotlin.Pair<>(8, 8);
                break;

            case 1:
                padding = new kotlin.Pair<>(-12, 8);
                break;

            case 6:
                padding = new kotlin.Pair<>(8, -20);
                break;

            case 7:
                padding = new kotlin.Pair<>(-12, -20);
                break;

            default:
                padding = new kotlin.Pair<>(0, 0);
                break;
        }

        int paddingX = ((Number) padding.getFirst()).intValue();
        int paddingY = ((Number) padding.getSecond()).intValue();
        int opacity = 200;
        int strokeWidth = 10;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // The stamp goes on a new bitmap of the same size and config with the original drawn into
        // it, so the input bitmap is never changed.
        Bitmap mutable = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(mutable);
        canvas.drawBitmap(bitmap, 0f, 0f, null);

        // Empty text skips all drawing and returns the plain copy.
        if (!TextUtils.isEmpty(text)) {
            Rect rect = new Rect();
            Paint paint = new Paint();

            paint.setAntiAlias(true);
            paint.setUnderlineText(false);
            paint.setTextSize(40);

            String ttf = null;
            if (!TextUtils.isEmpty(ttf)) {
                paint.setTypeface(android.graphics.Typeface.createFromAsset(context.getAssets(), ttf));
            }
            // rect gives the tight glyph bounds; measureText gives the advance width, which the
            // stroke box and the tile strip use instead.
            paint.getTextBounds(text, 0, text.length(), rect);

            int textWidth = rect.width();
            float measuredWidth = paint.measureText(text);
            int textHeight = rect.height();

            Pair pair = null;
            if (gravity == GravityPosition.CUSTOM) {
                pair = new Pair(0, 0);
            } else {
                // Each anchor is the start of the text's baseline, as drawText expects. A y of
                // textHeight sits near the top, height sits on the bottom edge, and half of each
                // adds up to a vertical centre; an x of width minus textWidth aligns the text
                // right. Example: width 1080, textWidth 200, textHeight 30 and ordinal 1 give
                // (880, 30), and the offset makes that (868, 38).
                switch (gravity.ordinal()) {
                    case 0:
                        pair = new Pair(0, textHeight);
                        break;

                    case 1:
                        pair = new Pair(width - textWidth, textHeight);
                        break;

                    case 2:
                        pair = new Pair((width / 2) - (textWidth / 2), textHeight);
                        break;

                    case 3:
                        pair = new Pair(0, (height / 2) + textHeight / 2);
                        break;

                    case 4:
                        pair = new Pair(width - textWidth, (height / 2) + textHeight / 2);
                        break;

                    case 5:
                        pair = new Pair((width / 2) - (textWidth / 2), (height / 2) + textHeight / 2);
                        break;

                    case 6:
                        pair = new Pair(0, height);
                        break;

                    case 7:
                        pair = new Pair((width - textWidth), height);
                        break;

                    case 8:
                        pair = new Pair((width / 2) - (textWidth / 2), height);
                        break;

                    default:
                        pair = new Pair((width / 2) - (textWidth / 2), (height / 2) + textHeight / 2);
                        break;
                }
            }

            int x = (Integer) pair.first + paddingX;
            int y = (Integer) pair.second + paddingY;

            paint.setColor(color);
            // setAlpha must come after setColor, because setColor also sets alpha from the color;
            // 200 of 255 is about 78% opaque.
            paint.setAlpha(opacity);

            if (gravity == GravityPosition.TILE) {
                // TILE draws the text once into a strip measuredWidth by textHeight, with its
                // baseline on the strip's bottom, then repeats it across the whole canvas and
                // ignores the anchor.
                Bitmap config2 = Bitmap.createBitmap((int) measuredWidth, textHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(config2);
                canvas2.drawText(text, 0f, textHeight, paint);
                Shader shader = new BitmapShader(config2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                paint.setShader(shader);
                canvas.drawRect(canvas.getClipBounds(), paint);
            } else {
                // A strokeColor of 0, which is fully transparent, means no box. Otherwise a
                // rectangle is filled behind the text, padded by strokeWidth, with the font
                // descent added at top and bottom. Example: x 8, y 38, bounds height 30,
                // measuredWidth 200 and descent 9 give left -2, top -11, right 218 and bottom 57.
                if (strokeColor != 0) {
                    Paint backgroundPaint = new Paint();
                    backgroundPaint.setColor(strokeColor);
                    canvas.drawRect(x - strokeWidth, y - rect.height() - paint.getFontMetrics().descent - strokeWidth, x + measuredWidth + 0f + strokeWidth, y + 0f + paint.getFontMetrics().descent + strokeWidth, backgroundPaint);
                }
                canvas.drawText(text, x, y, paint);
            }


        }
        Intrinsics.checkNotNullExpressionValue(mutable, "rubberStamp.addStamp(config)");
        return mutable;
    }

    public static String saveImage(Context context, Bitmap bitmap, String title) {
        try {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Intrinsics.checkNotNullParameter(title, "title");
            String _title = title + ".png";

            String imagePath;
            String imagePathExpression;
            // From Android 10 on, the PNG goes through MediaStore into DCIM/LikeCounter and the
            // content URI string is returned; earlier versions write a file under the external
            // storage root and return its canonical path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                final String PRODUCT_NAME = "LikeCounter";
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, _title); // 이미지파일이름
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + PRODUCT_NAME);
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // The literal fail is returned rather than thrown when MediaStore yields no URI,
                // so callers must check for it before using the result as a location.
                if (imageUri == null) { return "fail"; }
                OutputStream fos = resolver.openOutputStream(imageUri);
                try {
                    // Both branches store PNG, as the file name says.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    if (fos!= null) { fos.flush(); }
                } catch (Throwable failed) {
                    // A failed write leaves no empty entry in the gallery.
                    resolver.delete(imageUri, null, null);
                    throw failed;
                } finally {
                    if (fos!= null) { fos.close(); }
                }
                imagePath = imageUri.toString();
                imagePathExpression = "imageUri.toString()";

            } else {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // mkdir returns false if the folder already exists; if the folder is still
                // missing, opening the sink below throws.
                File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "LikeCounter");
                wallpaperDirectory.mkdir();
                String path = Environment.getExternalStorageDirectory() + File.separator + "LikeCounter" + File.separator + _title;
                File imagePathStr = new File(path);
                Log.d(TAG,"path : "+path);

                // Closing in finally flushes the buffered bytes and releases the file even when
                // the write throws.
                BufferedSink buffer = Okio.buffer(Okio.sink(imagePathStr));
                byte[] byteArray = bytes.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "bytes.toByteArray()");
                try {
                    buffer.write(byteArray);
                } finally {
                    buffer.close();
                }
                // The scan is asked for once the file is written and closed.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

                imagePath = imagePathStr.getCanonicalPath();
                imagePathExpression = "file.canonicalPath";
            }
            Intrinsics.checkNotNullExpressionValue(imagePath, imagePathExpression);
            return imagePath;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return value is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
