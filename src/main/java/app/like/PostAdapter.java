package app.like;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ur1;

import java.util.List;

import media.MediaAdapter;
import xyz.dravanix.likecounter.R;

/**
 * Adapter for a list of posts. Images and videos get separate layouts and holders, chosen by the
 * view type from e().
 */
public final class PostAdapter extends RecyclerView.e {
    public final DisplayMetrics displayMetrics;
    public List<PostContent> items;

    public PostAdapter(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
        // The list starts as oc.n_2.v and is read by index in c(), e() and h().
        this.items = oc.n_2.v;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final int e(int i) {
        // View type 1 means video and 0 means image. i() maps these back to a layout.
        return this.items.get(i).isVideo ? 1 : 0;
    }

    @Override
    public final RecyclerView.b0_2 i(RecyclerView parent, int viewType) {
        zc.j_2.f("parent", parent);
        // View type 0 becomes 1 and any other type becomes 2. The holder is built with the same 1
        // or 2.
        int type = viewType == 0 ? 1 : 2;
        Log.d(MediaAdapter.class.getName(), "onCreateViewHolder : " + viewType);
        int defaultType = ItemViewHolder.DEFAULT_TYPE;
        int ordinal = t.k_2.b(type);
        ItemViewHolder holder;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any ordinal other than 0 or 1 throws.
                throw new ur1();
            }
            Log.d(ItemViewHolder.class.getName(), "type_video");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_video, parent, false);
            zc.j_2.e("view", view);
            holder = new ItemViewHolder(view, 2);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_image, parent, false);
            zc.j_2.e("view", view);
            holder = new ItemViewHolder(view, 1);
        }
        return holder;
    }

    @Override
    public final void h(RecyclerView.b0_2 viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        PostContent postContent = this.items.get(i);
        zc.j_2.f("item", postContent);
        DisplayMetrics displayMetrics = this.displayMetrics;
        zc.j_2.f("displayMetrics", displayMetrics);
        Log.d(ItemViewHolder.class.getName(), "bind : " + postContent);
        View view = itemViewHolder.a;
        String url = postContent.url;
        boolean isVideo = postContent.isVideo;
        // Images load through Glide into postImageView. Videos only get a path and listeners here.
        if (!isVideo) {
            Log.d(ItemViewHolder.class.getName(), "bindImage : " + postContent);
            com.bumptech.glide.c_2.f(view).p(url).P((ImageView) view.findViewById(R.id.postImageView));
        } else if (isVideo) {
            VideoView videoView = (VideoView) view.findViewById(R.id.videoView);
            videoView.setVideoPath(url);
            videoView.setOnErrorListener(new VideoErrorListener(0));
            videoView.setOnInfoListener(new VideoInfoListener(0));
            videoView.setOnCompletionListener(new VideoCompletionListener(videoView, postContent, 0));
            // The row height is not set here. The prepared listener sizes it once the video's
            // dimensions are known.
            videoView.setOnPreparedListener(new VideoPreparedListener(displayMetrics, videoView, itemViewHolder, 0));
        }
    }
}
