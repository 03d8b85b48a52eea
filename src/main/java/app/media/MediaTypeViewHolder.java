package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaTypeViewHolder extends RecyclerView.b0_2 {

    public static final int DEFAULT_TYPE = 0;

    /**
     * The type argument is not stored by this holder.
     */
    public MediaTypeViewHolder(View view, int i) {
        super(view);
        androidx.activity.l_2.f("type", i);
    }
}
