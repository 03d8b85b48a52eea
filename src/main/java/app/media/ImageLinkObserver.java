/*
 * Reacts to each new post link string by logging it. Only when the activity's view model reports
 * the media type "image" does it switch the edit screen to the single-image view and load the link
 * into that view with Coil. The activity's viewModel and binding must already be assigned; each
 * access checks this and throws UninitializedPropertyAccessException otherwise. Other media types
 * leave the views untouched, and the call just returns Unit.
 */
package app.media;

import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import coil.target.ImageViewTarget;

import databinding.PostEditBindingBase;

import kotlin.Unit;

import xyz.dravanix.likecounter.repost.ManualRegramActivity;
import xyz.dravanix.likecounter.repost.ManualRegramViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    if (Intrinsics.areEqual(viewModel.mediaType, "image")) {
      PostEditBindingBase bindingBase = manualRegramActivity.binding;
      if (bindingBase == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // 0 is View.VISIBLE and 8 is View.GONE, so the single image view is shown and the
      // multi-content container is hidden.
      bindingBase.postImageView.setVisibility(0);
      PostEditBindingBase bindingBase2 = manualRegramActivity.binding;
      if (bindingBase2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      bindingBase2.multiContentContainer.setVisibility(8);
      PostEditBindingBase bindingBase3 = manualRegramActivity.binding;
      if (bindingBase3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      ImageView imageView = bindingBase3.postImageView;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.postImageView");
      // Uri.parse does no validation, so a malformed link fails only later, inside Coil's request.
      Uri url = Uri.parse(link);
      coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
      coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
      request.data(url);
      request.target(new ImageViewTarget(imageView));
      // Hardware bitmaps cannot be drawn on a software Canvas, so this keeps the loaded image
      // copyable when views are drawn into a Bitmap in software.
      request.allowHardware(false);
      // enqueue is asynchronous; the target fills the ImageView later, so this method returns
      // before the image appears.
      imageLoader.enqueue(request.build());
    }
    return Unit.INSTANCE;
  }
}
