package app.media;

import android.content.Context;

import java.io.IOException;

import app.imaging.VideoUtilKt;

import zc.Intrinsics;

public final class MediaSaveFunction<T, R> implements yb.c_2 {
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
    // Any input other than ld.b0_2 throws ClassCastException.
    ld.b0_2 it = (ld.b0_2) o;
    Intrinsics.f("it", it);
    try {
      return VideoUtilKt.saveVideo(context, it, tag, title);
    } catch (IOException e) {
      e.printStackTrace();
      // Rethrows with the original as cause, so the error still reaches the stream rather than a
      // null result.
      throw new IOException(e.getMessage(), e);
    }
  }
}
