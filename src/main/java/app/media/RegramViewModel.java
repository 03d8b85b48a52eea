package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.v0_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import app.download.DownloadApi;
import app.imaging.ImageUtilKt;
import app.network.InstagramApi;
import app.overlay.GravityPosition;
import app.scraper.JsoupApi;

import disposables.CompositeDisposable;

import rx.single.Observable;
import rx.single.Observer;
import rx.single.Scheduler;

import xyz.dravanix.likecounter.model.Post;

import yc.Function1;

import zc.Intrinsics;

/**
 * textLive, bitmapLive, gravityLive and colorLive are each built from a factory singleton and read
 * through getValue().
 */
public final class RegramViewModel extends v0_2 {

  public final nc.i_2 textLive;

  public final c0_2<Post> postLive;

  public final nc.i_2 bitmapLive;

  public final nc.i_2 gravityLive;

  /** テキストカラー */
  public final nc.i_2 colorLive;

  /** まとめて破棄するDisposable */
  public final CompositeDisposable disposables;

  public final JsoupApi jSoupApi;

  public final InstagramApi instagramApi;

  public final String logTag;

  public File tempFile;

  public Bitmap overlay;

  public DownloadApi downloadApi;

  public RegramViewModel(JsoupApi jSoupApi, InstagramApi instagramApi) {
    Intrinsics.f("jSoupApi", jSoupApi);
    Intrinsics.f("instagramApi", instagramApi);
    this.jSoupApi = jSoupApi;
    this.instagramApi = instagramApi;
    this.logTag = RegramViewModel.class.getName();
    this.textLive = new nc.i_2<>(TextLiveFactory.INSTANCE);
    this.postLive = new c0_2<>();
    this.bitmapLive = new nc.i_2<>(BitmapLiveFactory.INSTANCE);
    this.gravityLive = new nc.i_2<>(GravityLiveFactory.INSTANCE);
    this.colorLive = new nc.i_2<>(ColorLiveFactory.INSTANCE);
    this.disposables = new CompositeDisposable();
    // タイムスタンプ
    new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss z", Locale.getDefault());
  }

  /** Bitmapをダウンロードする */
  public static void loadBitmap(Context context, String url, Function1 callback) {

    // The callback runs only from c, with the loaded Bitmap; i ignores its drawable, so the
    // callback is not called on that path.
    com.bumptech.glide.o_2<Bitmap> glideRequest =
        com.bumptech.glide.c_2.c(context).f(context).l().T(url);
    glideRequest.Q(
        new m5.c_2() {
          @Override
          public final void c(Object resource, n5.d_2 transition) {
            Bitmap bitmap = (Bitmap) resource;
            callback.invoke(bitmap);
          }

          @Override
          public final void i(Drawable drawable) {}
        },
        glideRequest);
  }

  /**
   * ダウンロードして保存する。
   *
   * @param context app
   * @param url URL
   * @param title Title
   */
  public final void downloadAndSave(Context context, String url, String title, Observer observer) {
    Intrinsics.f("title", title);
    // downloadApi must be assigned before this call; a null value ends in an exception before any
    // download starts.
    DownloadApi api = downloadApi;
    if (api == null) {
      Intrinsics.l("downloadApi");
      throw null;
    }

    Observable download = api.download(url);
    Scheduler scheduler = lc.a_2.b;
    download.getClass();
    // Fails fast with "scheduler is null" before any stream object is built.
    Objects.requireNonNull(scheduler, "scheduler is null");
    ec.g_2 subscribed = new ec.g_2<>(download, scheduler);
    ec.d_2 observed = new ec.i_2<>(subscribed, scheduler).a(lc.a_2.a);

    MediaSaveFunction f = new MediaSaveFunction<>(context, title);
    // Each downloaded item passes through MediaSaveFunction, which saves it under title, before
    // observer receives the result.
    new ec.c_2<>(observed, f).a(ub.b_2.a()).b(observer);
  }

  /**
   * ユーザー名を描いたBitmapを作成する
   *
   * @param context Application Context
   * @param position 表示位置
   * @param textColor テキストカラー
   */
  public final void buildOverlay(Context context, GravityPosition position, int textColor) {
    c0_2 bitmapLiveData = (c0_2) bitmapLive.getValue();
    Post post = postLive.d();
    String userName;
    Bitmap source;
    Bitmap bitmap;
    // Draws only when the post, its user name and the overlay bitmap are all present; otherwise
    // null is posted and replaces the earlier bitmap.
    if (post != null && (userName = post.getUserName()) != null && (source = overlay) != null) {
      bitmap =
          ImageUtilKt.drawStamp(
              source, context, userName, position, textColor, Color.parseColor("#333333aa"));
    } else {
      bitmap = null;
    }
    bitmapLiveData.j(bitmap);
  }

  @Override
  public final void b() {
    disposables.b();
  }

  /**
   * 文章
   *
   * @return Liveデータ
   */
  @SuppressWarnings("unchecked")
  public final c0_2<String> getTextLive() {
    // Unchecked cast: TextLiveFactory builds an untyped c0_2, so String is not enforced at
    // runtime.
    return (c0_2<String>) textLive.getValue();
  }
}
