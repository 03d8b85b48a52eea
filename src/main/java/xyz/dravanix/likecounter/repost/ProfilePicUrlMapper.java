/*
 * Maps a Post to its owner's profile picture URL by walking post, media, owner and URL in turn,
 * returning an empty string if any of them is null.
 */
package xyz.dravanix.likecounter.repost;

import xyz.dravanix.likecounter.model.InstagramGraphQL;
import xyz.dravanix.likecounter.model.Post;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProfilePicUrlMapper extends Lambda implements Function1 {

    public static final ProfilePicUrlMapper INSTANCE = new ProfilePicUrlMapper();

    public ProfilePicUrlMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Post post = (Post) o;
        if (post != null) {
            InstagramGraphQL.GraphQL.ShortCodeMedia media = post.getMedia();
            if (media != null) {
                InstagramGraphQL.GraphQL.ShortCodeMedia.Owner owner = media.getOwner();
                if (owner != null) {
                    String str = owner.getProfilePicUrl();
                    if (str != null) {
                        return str;
                    }
                }
            }
        }
        // Every null along the chain ends up here. A post whose media has no owner stops at the
        // owner check and yields "", never null.
        return "";
    }
}
