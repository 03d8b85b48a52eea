/*
 * Backs a RecyclerView of posts. The public posts list supplies the item count and the row data,
 * and the two handler fields are copied into each view holder at bind time. onCreateViewHolder
 * inflates the item layout and builds its binding by looking up each required child view.
 * onBindViewHolder attaches the listeners and fills in the images, texts and counts for one post.
 * Callers that replace posts must also notify the adapter, as PostsLoadedHandler does.
 */
package app.postlist.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.text.Format;
import java.text.NumberFormat;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import databinding.ItemPostLikeBinding;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.postlist.PostItem;

import kotlin.jvm.functions.Function1;

public final class PostListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned.
     */
    public List<PostItem> posts = CollectionsKt.emptyList();
    /**
     * Called with the post URL when a row is tapped; if it is null, taps do nothing.
     */
    public Function1<? super String, Unit> postClickHandler;
    /**
     * Called with the post id when a row is long-pressed; if it is null, the press is still
     * consumed.
     */
    public Function1<? super String, Unit> postLongClickHandler;

    @Override
    public final int getItemCount() {
        return posts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final var viewHolder = (PostViewHolder) holder;

        // Copying the handlers on every bind means a recycled holder uses the adapter's current
        // handlers, even if they changed after the holder was created.
        viewHolder.postClickHandler = postClickHandler;
        viewHolder.postLongClickHandler = postLongClickHandler;

        final var item = posts.get(position);
        final var binding = viewHolder.binding;
        // Fresh listeners are created on every bind, so a recycled row acts on the item now at
        // this position rather than the one it showed before.
        binding.rootView.setOnClickListener(new PostClickListener(viewHolder, item));
        View root = binding.rootView;
        root.setOnLongClickListener(new PostLongClickListener(viewHolder, item));
        View itemView = viewHolder.itemView;
        Glide.with(itemView).load(item.getImageUrl()).into(binding.postImageView);
        // circleCrop makes Glide crop the profile picture to a circle before placing it in the
        // view.
        Glide.with(itemView).load(item.getProfileUrl()).circleCrop().into(binding.profileImageView);
        // NumberFormat.getInstance follows the default locale, so a like count of 12345 shows as
        // "12,345" in an English locale.
        Format numberFormat = NumberFormat.getInstance();
        binding.userNameTextView.setText(root.getContext().getString(R.string.format_username, item.getUsername()));
        binding.likeCountTextView.setText(numberFormat.format(Integer.valueOf(item.getLikeCount())));
        binding.commentCountTextView.setText(numberFormat.format(Integer.valueOf(item.getCommentCount())));
        binding.captionTextView.setText(item.getCaption());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_like, parent, false);
        // Id of the required view checked last, reported if it is missing.
        int missingId = R.id.captionTextView;
        TextView captionTextView = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.captionTextView);
        if (captionTextView != null) {
            missingId = R.id.commentCountTextView;
            TextView commentCountTextView = androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                    R.id.commentCountTextView);
            if (commentCountTextView != null) {
                missingId = R.id.commentIcon;
                // commentIcon and heartLottie are only checked for presence; the binding does not
                // keep them.
                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.commentIcon) != null) {
                    missingId = R.id.heartLottie;
                    if ((LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.heartLottie) != null) {
                        missingId = R.id.likeCountTextView;
                        TextView likeCountTextView = androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                R.id.likeCountTextView);
                        if (likeCountTextView != null) {
                            missingId = R.id.postImageView;
                            ImageView postImageView = androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                    R.id.postImageView);
                            if (postImageView != null) {
                                missingId = R.id.profile_image_view;
                                ImageView profileImageView = androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                        R.id.profile_image_view);
                                if (profileImageView != null) {
                                    missingId = R.id.userNameTextView;
                                    TextView userNameTextView = androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                            R.id.userNameTextView);
                                    if (userNameTextView != null) {
                                        // The root is cast to CardView, so the top-level view of
                                        // the item layout must be a CardView.
                                        ItemPostLikeBinding binding = new ItemPostLikeBinding((CardView) itemView,
                                                captionTextView, commentCountTextView, likeCountTextView,
                                                postImageView, profileImageView, userNameTextView);
                                        return new PostViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Execution reaches this point only after a failed lookup, and the exception carries the
        // resource name of that view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
