/*
 * Minimal RecyclerView holder that only wraps an item view; both type constants equal 0.
 */
package app.like;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT = 0;
    public static final int DEFAULT_TYPE = TYPE_DEFAULT;

    public ItemViewHolder(View itemView, int type) {
        super(itemView);
    }
}
