/*
 * A RecyclerView holder that only wraps its item view; the int passed to the constructor is not
 * stored.
 */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaTypeViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;

    public MediaTypeViewHolder(View view, int i) {
        super(view);
    }
}
