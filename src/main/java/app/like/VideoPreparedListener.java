/*
 * Resizes a video row once its MediaPlayer is prepared, which is when the clip's pixel size is
 * first known. The new height is the screen width scaled by the clip's height-to-width ratio,
 * capped at the screen height. It is written into the layout params of the item view, of the
 * item's root view and of the VideoView, while the widths stay untouched. Variant 0 works on an
 * ItemViewHolder, as PostAdapter creates it. Any other variant casts the holder to
 * MediaTypeViewHolder but runs the same steps.
 */
package app.like;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaTypeViewHolder;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int variant;
    public final DisplayMetrics displayMetrics;
    public final VideoView videoView;
    /**
     * Typed as RecyclerView.ViewHolder; the variant decides which subclass it is cast to, so a
     * mismatched variant and holder throws ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;

    // Fits the view to the screen width, keeping the video's aspect ratio but no taller than the screen
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.holder;
                DisplayMetrics displayMetrics = this.displayMetrics;
                VideoView videoView = this.videoView;
                Intrinsics.checkNotNullParameter(displayMetrics, "$displayMetrics");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                Log.d("PostContentViewHolder", "mediaPlayer : " + mediaPlayer.getVideoWidth() + ", " + mediaPlayer.getVideoHeight());
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                Log.d("PostContentViewHolder", "displayMetrics : " + widthPixels + ", " + heightPixels);
                StringBuilder sb = new StringBuilder("newSize : ");
                sb.append(widthPixels);
                sb.append(", ");
                // Example: a 1920x1080 clip on a 1080x2340 screen gives 1080 * (1080/1920) =
                // 607.5, truncated to 607. A 1080x1920 clip gives 1920. A taller clip is capped at
                // 2340. The float division keeps the ratio from collapsing to 0. If the video
                // width is 0, the ratio becomes Infinity (giving heightPixels after the cap) or
                // NaN (cast to 0).
                int newHeight = Math.min((int) (widthPixels * (((float) mediaPlayer.getVideoHeight()) / mediaPlayer.getVideoWidth())), heightPixels);
                sb.append(newHeight);
                Log.d("PostContentViewHolder", sb.toString());
                // Read before any height changes, so the log below shows the VideoView's previous
                // size.
                ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                ViewGroup.LayoutParams itemLayoutParams = itemViewHolder.itemView.getLayoutParams();
                itemLayoutParams.height = newHeight;
                // setLayoutParams asks for a new layout. The root view's params on the next line
                // are changed in place with no such request, so that change takes effect on a
                // later layout pass.
                itemViewHolder.itemView.setLayoutParams(itemLayoutParams);
                itemViewHolder.itemView.getRootView().getLayoutParams().height = newHeight;
                Log.d("PostContentViewHolder", "layoutParams : " + layoutParams.width + ", " + layoutParams.height);
                // Gives the VideoView the same height as its row so that it fills the row.
                layoutParams.height = newHeight;
                videoView.setLayoutParams(layoutParams);
                return;
            }
            default: {
                MediaTypeViewHolder mediaTypeViewHolder = (MediaTypeViewHolder) this.holder;
                int defaultType = MediaTypeViewHolder.DEFAULT_TYPE;
                DisplayMetrics displayMetrics = this.displayMetrics;
                VideoView videoView = this.videoView;
                Intrinsics.checkNotNullParameter(displayMetrics, "$displayMetrics");
                Intrinsics.checkNotNullParameter(mediaTypeViewHolder, "this$0");
                Log.d("PostContentViewHolder", "mediaPlayer : " + mediaPlayer.getVideoWidth() + ", " + mediaPlayer.getVideoHeight());
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                Log.d("PostContentViewHolder", "displayMetrics : " + widthPixels + ", " + heightPixels);
                StringBuilder sb = new StringBuilder("newSize : ");
                sb.append(widthPixels);
                sb.append(", ");
                // Same as variant 0, except the width is also cast to float explicitly, which
                // yields the same result.
                int newHeight = Math.min((int) (widthPixels * (((float) mediaPlayer.getVideoHeight()) / ((float) mediaPlayer.getVideoWidth()))), heightPixels);
                sb.append(newHeight);
                Log.d("PostContentViewHolder", sb.toString());
                ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                ViewGroup.LayoutParams itemLayoutParams = mediaTypeViewHolder.itemView.getLayoutParams();
                itemLayoutParams.height = newHeight;
                mediaTypeViewHolder.itemView.setLayoutParams(itemLayoutParams);
                mediaTypeViewHolder.itemView.getRootView().getLayoutParams().height = newHeight;
                Log.d("PostContentViewHolder", "layoutParams : " + layoutParams.width + ", " + layoutParams.height);
                layoutParams.height = newHeight;
                videoView.setLayoutParams(layoutParams);
                return;
            }
        }
    }

    public VideoPreparedListener(DisplayMetrics displayMetrics, VideoView videoView, RecyclerView.ViewHolder holder, int variant) {
        this.variant = variant;
        this.displayMetrics = displayMetrics;
        this.videoView = videoView;
        this.holder = holder;
    }
}
