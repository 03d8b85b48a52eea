/*
 * Holds the binding of one post row together with the two handlers that the adapter assigns on
 * each bind and that the row's listeners read when the row is touched.
 */
package app.postlist.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemPostLikeBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final ItemPostLikeBinding binding;
    public Function1<? super String, Unit> postClickHandler;
    public Function1<? super String, Unit> postLongClickHandler;

    public PostViewHolder(ItemPostLikeBinding binding) {
        // The binding's root view becomes this holder's itemView.
        super(binding.rootView);
        this.binding = binding;
    }
}
