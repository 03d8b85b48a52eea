/*
 * Extracts a post's like count for LikeViewModel, which applies it through Transformations.map on
 * postData to produce likeCount.
 */
package app.like;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xyz.dravanix.likecounter.model.InstagramGraphQL;
import xyz.dravanix.likecounter.model.Post;

public final class LikeCountMapper extends Lambda<Integer> implements Function1<Post, Integer> {
    public static final LikeCountMapper INSTANCE = new LikeCountMapper();

    public LikeCountMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(Post post) {
        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaPreviewLike edgeMediaPreviewLike = post.getMedia()
                .getEdgeMediaPreviewLike();
        // A post without preview-like data maps to 0; a null media object would throw here, since
        // its getter is called directly.
        return edgeMediaPreviewLike != null ? edgeMediaPreviewLike.getCount() : 0;
    }
}
