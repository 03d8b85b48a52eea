/*
 * RxJava map step that writes a downloaded ResponseBody to storage through VideoUtilKt.saveVideo.
 * It passes the given title and the fixed tag, and returns whatever saveVideo returns.
 */
package app.media;

import io.reactivex.rxjava3.functions.Function;
import okhttp3.ResponseBody;

import android.content.Context;

import java.io.IOException;

import app.imaging.VideoUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSaveFunction<T, R> implements Function {
  public final Context context;
  public final String tag;
  public final String title;

  public MediaSaveFunction(Context context, String title) {
    this.context = context;
    this.tag = "LikeCounter";
    this.title = title;
  }

  @Override
  public final Object apply(Object o) throws IOException {
    ResponseBody it = (ResponseBody) o;
    Intrinsics.checkNotNullParameter(it, "it");
    try {
      return VideoUtilKt.saveVideo(context, it, tag, title);
    } catch (IOException e) {
      e.printStackTrace();
      // Rethrowing as a new IOException with the original as its cause sends the failure down the
      // stream's onError path, after it has been printed.
      throw new IOException(e.getMessage(), e);
    }
  }
}
