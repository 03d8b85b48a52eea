/*
 * Turns Instagram GraphQL post data into a Post. mapToPost walks the nested shortcode media,
 * substitutes empty strings for a missing caption, id or owner name, and pairs them with the given
 * URL and the media object. If the GraphQL block or its media is absent, it returns a Post built
 * from defaults alone. The mapper holds no state and is reached through the static method or the
 * INSTANCE singleton.
 */
package xyz.dravanix.likecounter.model;

import reels.ReelsWrapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostMapper {

    public static final Post mapToPost(String postUrl, InstagramGraphQL wrapper) {
        Intrinsics.checkNotNullParameter(postUrl, "postUrl");
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        InstagramGraphQL.GraphQL graphQL = wrapper.getGraphQL();

        List edges;
        if (graphQL != null) {
            InstagramGraphQL.GraphQL.ShortCodeMedia media = graphQL.getShortCodeMedia();
            if (media != null) {
                InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaToCaption caption = media.getEdgeMediaToCaption();
                boolean hasCaption = false;
                // A caption counts only when its edge list is non-empty, which keeps the get(0)
                // below from failing on an empty list.
                if (caption != null && (edges = caption.getEdges()) != null) {
                    hasCaption = !edges.isEmpty();
                }

                String text = "";
                if (hasCaption && (caption = media.getEdgeMediaToCaption()) != null && (edges = caption.getEdges()) != null) {
                    // Only the first edge is read and any further caption edges are ignored; a
                    // null edge, node or text leaves text as the empty string.
                    InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaToCaption.CaptionEdge edge = (InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaToCaption.CaptionEdge)edges.get(0);
                    if (edge != null) {
                        InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeMediaToCaption.CaptionEdge.CaptionNode node = edge.getNode();
                        if (node != null) {
                            String nodeText = node.getText();
                            if (nodeText != null) {
                                text = nodeText;
                            }
                        }
                    }
                }

                String id = media.getId();
                if (id == null) {
                    id = "";
                }

                String postId = id;
                String username = "";
                InstagramGraphQL.GraphQL.ShortCodeMedia.Owner owner = media.getOwner();
                if (owner != null) {
                    String ownerName = owner.getUsername();
                    if (ownerName != null) {
                        username = ownerName;
                    }
                }

                return new Post(postId, username, postUrl, text, media, null, 32, null);
            }
        }

        // Reached when graphQL or its shortCodeMedia is null, so the caller still gets a Post
        // rather than null, but without the given postUrl being passed on.
        return new Post(null, null, null, null, null, null, 63, null);
    }

    public final Post fromReels(String postUrl, ReelsWrapper wrapper) {
        Intrinsics.checkNotNullParameter(postUrl, "postUrl");
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        throw null;
    }

    private PostMapper() {
    }

    public static final PostMapper INSTANCE = new PostMapper();
}
