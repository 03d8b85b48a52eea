/*
 * Info callback that logs each MediaPlayer info code under the PostContentViewHolder tag and
 * returns true, whatever the variant.
 */
package app.like;

import android.media.MediaPlayer;
import android.util.Log;

import app.media.MediaTypeViewHolder;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final int variant;

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (variant) {
            case 0:
                Log.d("PostContentViewHolder", "videoView info : " + what);
                return true;
            default:
                int defaultType = MediaTypeViewHolder.DEFAULT_TYPE;
                Log.d("PostContentViewHolder", "videoView info : " + what);
                return true;
        }
    }

    public VideoInfoListener(int variant) {
        this.variant = variant;
    }
}
