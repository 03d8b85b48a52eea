package xyz.dravanix.likecounter.repost;

import xyz.dravanix.likecounter.model.InstagramGraphQL;
import xyz.dravanix.likecounter.model.Post;

import yc.l_2;

import zc.k_2;

public final class ProfilePicUrlMapper extends k_2 implements l_2 {

    public static final ProfilePicUrlMapper INSTANCE = new ProfilePicUrlMapper();

    public ProfilePicUrlMapper() {
        super(1);
    }

    /**
     * A null post, media, owner or URL each map to an empty string, so the result is never null.
     */
    @Override
    public final Object j(Object o) {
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
        return "";
    }
}
