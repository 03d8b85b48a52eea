/*
 * RecyclerView adapter whose i method builds a PostViewHolder for either a video or an image post
 * layout, chosen from the view type. Each view is inflated without being attached to the parent,
 * because RecyclerView attaches holder views itself.
 */
package app.media;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ur1;

import xyz.dravanix.likecounter.R;

import zc.Intrinsics;

public final class PostAdapter extends RecyclerView.e {

  @Override
  public final void h(RecyclerView.b0_2 holder, int position) {
    PostViewHolder mediaTypeViewHolder = (PostViewHolder) holder;
    throw null;
  }

  @Override
  public final int e(int position) {
    throw null;
  }

  @Override
  public final RecyclerView.b0_2 i(RecyclerView parent, int viewType) {
    Intrinsics.f("parent", parent);
    // viewType 0 becomes 1, and every other value, including negatives, becomes 2.
    int type = viewType == 0 ? 1 : 2;
    Log.d(PostAdapter.class.getName(), "onCreateViewHolder : " + viewType);
    PostViewHolder mediaTypeViewHolder;
    int viewHolderId = PostViewHolder.DEFAULT_TYPE;
    // The result of t.k_2.b for that type picks the layout: 1 gives the video layout with holder
    // kind 2, and 0 gives the image layout with kind 1. Anything else throws ur1.
    switch (t.k_2.b(type)) {
      case 1:
        Log.d(PostViewHolder.class.getName(), "type_video");
        View view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post_video, parent, false);
        Intrinsics.e("view", view);
        mediaTypeViewHolder = new PostViewHolder(view, 2);
        break;
      case 0:
        View imageView =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post_image, parent, false);
        Intrinsics.e("view", imageView);
        mediaTypeViewHolder = new PostViewHolder(imageView, 1);
        break;
      default:
        throw new ur1();
    }
    return mediaTypeViewHolder;
  }

  @Override
  public final int c() {
    throw null;
  }

}
