/*
 * Observes the fetched post and saves a flattened copy of it as a PostItem. It reads the
 * activity's LikeViewModel, copies the Post's id, image and profile URLs, link, user name, caption
 * and like and comment counts into the item, and launches an insert coroutine in the view model's
 * scope, so the write continues after this call returns and is cancelled when the view model is
 * cleared.
 */
package app.like;

import androidx.lifecycle.Observer;

import androidx.lifecycle.ViewModelKt;


import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.likecounter.like.LikeActivity;
import xyz.dravanix.likecounter.model.InstagramGraphQL;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.postlist.PostItem;

public final class PostObserver implements Observer {
    public final LikeActivity activity;

    public PostObserver(LikeActivity likeActivity) {
        this.activity = likeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Post po = (Post) obj;
        int initialCount = LikeActivity.INITIAL_COUNT;
        LikeActivity activity = this.activity;
        LikeViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        String id = po.getId();
        String displayUrl = po.getMedia().getDisplayUrl();
        // Missing URLs become empty strings; a null owner or a null profile URL both give an empty
        // profile URL.
        String imageUrl = displayUrl == null ? "" : displayUrl;
        String link = po.getLink();
        InstagramGraphQL.GraphQL.ShortCodeMedia.Owner owner = po.getMedia().getOwner();
        String profilePicUrl;
        if (owner == null || (profilePicUrl = owner.getProfilePicUrl()) == null) {
            profilePicUrl = "";
        }
        String userName = po.getUserName();
        String caption = po.getCaption();
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaPreviewLike edgeMediaPreviewLike = po.getMedia()
                .getEdgeMediaPreviewLike();
        // Absent preview edges count as 0, so a post with no preview-comment data is stored with
        // commentCount 0.
        int likeCount = edgeMediaPreviewLike != null ? edgeMediaPreviewLike.getCount() : 0;
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaPreviewComment edgeMediaPreviewComment = po.getMedia()
                .getEdgeMediaPreviewComment();
        int commentCount = edgeMediaPreviewComment != null ? edgeMediaPreviewComment.getCount() : 0;
        // mask 256 leaves the ninth constructor argument at its default
        PostItem pi = new PostItem(id, imageUrl, link, profilePicUrl, userName, caption, likeCount, commentCount, 0L,
                256, null);
        // stores the item from the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertPostItemCoroutine(viewModel, pi));
    }
}
