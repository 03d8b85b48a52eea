/*
 * Completion callback that makes a VideoView play its clip again each time it ends. The variant
 * fixed at construction picks the branch. Variant 0, the one PostAdapter uses, resets the
 * MediaPlayer, reloads the stored PostContent's url and starts playback again. Other variants take
 * the default branch.
 */
package app.like;

import android.media.MediaPlayer;
import android.widget.VideoView;

import app.media.MediaTypeViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int variant;
    public final VideoView videoView;
    /**
     * Declared as Object but cast to PostContent in both branches, so it must hold a PostContent.
     */
    public final Object item;

    // Restarts playback when the video ends
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0:
                PostContent postContent = (PostContent) this.item;
                Intrinsics.checkNotNullParameter(postContent, "$item");
                // reset() returns the player to its idle state before the path is set again, so
                // playback restarts from the beginning.
                mediaPlayer.reset();
                this.videoView.setVideoPath(postContent.url);
                this.videoView.start();
                return;
            default:
                PostContent mediaItem = (PostContent) this.item;
                int defaultType = MediaTypeViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(mediaItem, "$item");
                mediaPlayer.reset();
                this.videoView.setVideoPath(null);
                this.videoView.start();
                return;
        }
    }

    public VideoCompletionListener(VideoView videoView, PostContent item, int variant) {
        this.variant = variant;
        this.videoView = videoView;
        this.item = item;
    }
}
