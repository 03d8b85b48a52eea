/*
 * Fills a RecyclerView with posts, each shown either as an image or as a video that replays when
 * it ends. getItemViewType turns each PostContent into view type 0 or 1, onCreateViewHolder
 * inflates the matching layout into an ItemViewHolder, and onBindViewHolder loads the image with
 * Glide or sets up and starts the VideoView with this package's listener classes. items starts as
 * an empty list and is a public field. Nothing in this class notifies the adapter, so whoever
 * replaces the list must do so.
 */
package app.like;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import xyz.dravanix.likecounter.R;

public final class PostAdapter extends RecyclerView.Adapter {
    /**
     * Screen size handed to every VideoPreparedListener, which uses it to size video rows.
     */
    public final DisplayMetrics displayMetrics;
    public List<PostContent> items;

    public PostAdapter(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Videos are type 1 and images type 0; onCreateViewHolder relies on exactly these two
        // values.
        return this.items.get(i).isVideo ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Trace: viewType 0 gives type 1 and ordinal 0, so the image layout. viewType 1, or any
        // other value, gives type 2 and ordinal 1, so the video layout. The
        // NoWhenBranchMatchedException below is therefore never reached.
        int type = viewType == 0 ? 1 : 2;
        Log.d(PostAdapter.class.getName(), "onCreateViewHolder : " + viewType);
        int defaultType = ItemViewHolder.DEFAULT_TYPE;
        int ordinal = type - 1;
        ItemViewHolder holder;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            Log.d(ItemViewHolder.class.getName(), "type_video");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_video, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Passes 2 for video and 1 for image to ItemViewHolder, each one higher than the
            // matching viewType.
            holder = new ItemViewHolder(view, 2);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_image, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new ItemViewHolder(view, 1);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // i must be a valid index into the current items. Replacing the list without notifying the
        // adapter can make this throw IndexOutOfBoundsException.
        PostContent postContent = this.items.get(i);
        Intrinsics.checkNotNullParameter(postContent, "item");
        DisplayMetrics displayMetrics = this.displayMetrics;
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        Log.d(ItemViewHolder.class.getName(), "bind : " + postContent);
        View view = itemViewHolder.itemView;
        String url = postContent.url;
        boolean isVideo = postContent.isVideo;
        // Images load through Glide into postImageView. Videos get a path and listeners, then start.
        if (!isVideo) {
            Log.d(ItemViewHolder.class.getName(), "bindImage : " + postContent);
            Glide.with(view).load(url).into((ImageView) view.findViewById(R.id.postImageView));
        } else if (isVideo) {
            VideoView videoView = (VideoView) view.findViewById(R.id.videoView);
            videoView.setVideoPath(url);
            // Variant 0 picks the branch of each listener that casts to PostContent and
            // ItemViewHolder. The holder is passed so the prepared listener can resize this row.
            videoView.setOnErrorListener(new VideoErrorListener(0));
            videoView.setOnInfoListener(new VideoInfoListener(0));
            videoView.setOnCompletionListener(new VideoCompletionListener(videoView, postContent, 0));
            videoView.setOnPreparedListener(new VideoPreparedListener(displayMetrics, videoView, itemViewHolder, 0));
            // Playback starts once the video is prepared; VideoCompletionListener loops it.
            videoView.start();
        }
    }
}
