/*
 * Holds the regram screen's state: the current Post, and lazily created LiveData for caption text,
 * stamped bitmap, stamp position and text colour. It also holds a source Bitmap from which
 * buildOverlay draws the username stamp. Callers assign overlay and downloadApi directly before
 * using buildOverlay and downloadAndSave. downloadAndSave downloads on the io pool, saves on the
 * computation pool and delivers the result on the main thread. loadBitmap is a static Glide helper
 * that needs no instance.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import api.JsoupApi;

import app.imaging.ImageUtilKt;
import app.like.LiveDataFactory;
import app.like.TitleDataFactory;

import xyz.dravanix.likecounter.repost.MinusOneFactory;
import app.network.InstagramApi;
import app.overlay.GravityPosition;

import download.DownloadApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;

import xyz.dravanix.likecounter.model.Post;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RegramViewModel extends ViewModel {

  /**
   * Created on the first getTextLive call by TitleDataFactory; LazyKt.lazy synchronizes that first
   * creation.
   */
  public final Lazy textLive$delegate;

  public final MutableLiveData<Post> postLive;

  /**
   * Holds the stamped Bitmap published by buildOverlay, which is null when a stamp could not be
   * drawn.
   */
  public final Lazy bitmapLive;

  /**
   * Starts out holding GravityPosition.BOTTOM_LEFT, set by GravityLiveFactory.
   */
  public final Lazy gravityLive;

  /** テキストカラー */
  public final Lazy colorLive;

  /** まとめて破棄するDisposable */
  public final CompositeDisposable disposables;

  public final JsoupApi jSoupApi;

  public final InstagramApi instagramApi;

  public final String logTag;

  /** The same log tag, under the name GetPostCoroutine reads. */
  public final String tag;

  public File tempFile;

  /**
   * Source bitmap for buildOverlay; while it is null, buildOverlay publishes null.
   */
  public Bitmap overlay;

  /**
   * Must be assigned before downloadAndSave, which throws UninitializedPropertyAccessException
   * while this is null.
   */
  public DownloadApi downloadApi;

  public RegramViewModel(JsoupApi jSoupApi, InstagramApi instagramApi) {
    Intrinsics.checkNotNullParameter(jSoupApi, "jSoupApi");
    Intrinsics.checkNotNullParameter(instagramApi, "instagramApi");
    this.jSoupApi = jSoupApi;
    this.instagramApi = instagramApi;
    this.logTag = RegramViewModel.class.getName();
    this.tag = this.logTag;
    this.textLive$delegate = LazyKt.lazy(TitleDataFactory.INSTANCE);
    this.postLive = new MutableLiveData<>();
    this.bitmapLive = LazyKt.lazy(LiveDataFactory.INSTANCE);
    this.gravityLive = LazyKt.lazy(GravityLiveFactory.INSTANCE);
    this.colorLive = LazyKt.lazy(MinusOneFactory.INSTANCE);
    this.disposables = new CompositeDisposable();
    // タイムスタンプ
    new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss z", Locale.getDefault());
  }

  /** Bitmapをダウンロードする */
  public static void loadBitmap(Context context, String url, Function1 callback) {

    RequestBuilder<Bitmap> glideRequest =
        Glide.with(context).asBitmap().load(url);
    // CustomTarget() with no size loads the image at its original size. Only onResourceReady calls
    // back, so a failed load never invokes callback.
    glideRequest.into(
        new CustomTarget<Bitmap>() {
          @Override
          public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            Bitmap bitmap = (Bitmap) resource;
            // Glide delivers the ready bitmap on the main thread, so callback runs there.
            callback.invoke(bitmap);
          }

          @Override
          public final void onLoadCleared(Drawable drawable) {}
        });
  }

  /**
   * ダウンロードして保存する。
   *
   * @param context app
   * @param url URL
   * @param title Title
   */
  public final void downloadAndSave(Context context, String url, String title, Observer observer) {
    Intrinsics.checkNotNullParameter(title, "title");
    DownloadApi api = downloadApi;
    if (api == null) {
      Intrinsics.throwUninitializedPropertyAccessException("downloadApi");
      throw null;
    }

    Observable download = api.download(url);
    Scheduler scheduler = Schedulers.io();
    download.getClass();
    Objects.requireNonNull(scheduler, "scheduler is null");
    // subscribeOn(io) runs the download on the io pool, unsubscribeOn(io) makes disposal run there
    // too, and observeOn(computation) hands the body to the save step.
    Observable subscribed = download.subscribeOn(scheduler);
    Observable observed = subscribed.unsubscribeOn(scheduler).observeOn(Schedulers.computation());

    MediaSaveFunction f = new MediaSaveFunction<>(context, title);
    // map saves on the computation pool. observeOn(mainThread) then delivers either the saved
    // result or the IOException to observer on the main thread.
    observed.map(f).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
  }

  /**
   * ユーザー名を描いたBitmapを作成する
   *
   * @param context Application Context
   * @param position 表示位置
   * @param textColor テキストカラー
   */
  public final void buildOverlay(Context context, GravityPosition position, int textColor) {
    MutableLiveData bitmapLiveData = (MutableLiveData) bitmapLive.getValue();
    Post post = postLive.getValue();
    String userName;
    Bitmap source;
    Bitmap bitmap;
    // Any missing piece short-circuits to a null result: no Post, a Post without a user name, or
    // no overlay source.
    if (post != null && (userName = post.getUserName()) != null && (source = overlay) != null) {
      bitmap =
          ImageUtilKt.drawStamp(
              source, context, userName, position, textColor, Color.parseColor("#333333aa"));
    } else {
      bitmap = null;
    }
    // LiveData.setValue throws when called off the main thread, so buildOverlay must be called on
    // the main thread.
    bitmapLiveData.setValue(bitmap);
  }

  @Override
  public final void onCleared() {
    // Disposes every subscription added to disposables; anything added after this point is
    // disposed immediately.
    disposables.dispose();
  }

  /**
   * 文章
   *
   * @return Liveデータ
   */
  @SuppressWarnings("unchecked")
  public final MutableLiveData<String> getTextLive() {
    // The unchecked cast assumes TitleDataFactory produces a MutableLiveData of String.
    return (MutableLiveData<String>) textLive$delegate.getValue();
  }
}
