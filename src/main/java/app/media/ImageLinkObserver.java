package app.media;

import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import coil.target.ImageViewTarget;

import databinding.PostEditBindingBase;

import nc.Unit;

import xyz.dravanix.likecounter.repost.ManualRegramActivity;
import xyz.dravanix.likecounter.repost.ManualRegramViewModel;

import yc.Function1;

import zc.Intrinsics;
import zc.Lambda;

/**
 * Runs for each new link; only image posts change any views, and the result is always Unit.
 */
public final class ImageLinkObserver extends Lambda implements Function1 {
  public final ManualRegramActivity activity;

  public ImageLinkObserver(ManualRegramActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object o) {
    String link = (String) o;
    Log.d(ManualRegramActivity.class.getName(), "observeLink : " + link);
    ManualRegramActivity manualRegramActivity = activity;
    ManualRegramViewModel viewModel = manualRegramActivity.viewModel;
    if (viewModel == null) {
      Intrinsics.l("viewModel");
      throw null;
    }
    // areEqual allows null, so a null mediaType counts as not "image".
    if (Intrinsics.areEqual(viewModel.mediaType, "image")) {
      PostEditBindingBase bindingBase = manualRegramActivity.binding;
      if (bindingBase == null) {
        Intrinsics.l("binding");
        throw null;
      }
      // 0 is View.VISIBLE and 8 is View.GONE: the single image shows and the multi-content
      // container takes no layout space.
      bindingBase.postImageView.setVisibility(0);
      PostEditBindingBase bindingBase2 = manualRegramActivity.binding;
      if (bindingBase2 == null) {
        Intrinsics.l("binding");
        throw null;
      }
      bindingBase2.multiContentContainer.setVisibility(8);
      PostEditBindingBase bindingBase3 = manualRegramActivity.binding;
      if (bindingBase3 == null) {
        Intrinsics.l("binding");
        throw null;
      }

      ImageView imageView = bindingBase3.postImageView;
      Intrinsics.e("binding.postImageView", imageView);
      Uri url = Uri.parse(link);
      p3.f_2 imageLoader = androidx.compose.ui.platform.g_2.k(imageView.getContext());
      // Builds a request for the view's own context that loads the parsed link into postImageView
      // through an ImageViewTarget.
      y3.g_2.a_2 request = new y3.g_2.a_2(imageView.getContext());
      request.c = url;
      request.d = new ImageViewTarget(imageView);
      request.M = null;
      request.N = null;
      request.O = 0;
      request.r = Boolean.FALSE;
      imageLoader.a(request.a());
    }
    return Unit.INSTANCE;
  }
}
