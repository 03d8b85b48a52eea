/*
 * Error callback that logs the MediaPlayer "what" code under the PostContentViewHolder tag and
 * returns true for every variant. Returning true marks the error as handled; the extra code is not
 * logged.
 */
package app.like;

import android.media.MediaPlayer;
import android.util.Log;

import app.media.MediaTypeViewHolder;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final int variant;

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (variant) {
            case 0:
                Log.d("PostContentViewHolder", "videoView error : " + what);
                return true;
            default:
                int defaultType = MediaTypeViewHolder.DEFAULT_TYPE;
                Log.d("PostContentViewHolder", "videoView error : " + what);
                return true;
        }
    }

    public VideoErrorListener(int variant) {
        this.variant = variant;
    }
}
