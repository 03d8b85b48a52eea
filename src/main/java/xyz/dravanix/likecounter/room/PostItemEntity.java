/*
 * Holds one stored post row for the Room table post_item_table, with every field final and set
 * once by the primary constructor, then read back through plain getters. The id string is the
 * primary key, and id, imageUrl and postUrl are marked non-null, while the profile strings,
 * caption and the two counts may be null. A second constructor takes a defaults bit mask and a
 * marker argument and forwards to the first one, putting the current time in createdAt when its
 * bit is set.
 */
package xyz.dravanix.likecounter.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(tableName = "post_item_table")
public final class PostItemEntity {
    @PrimaryKey
    @NonNull
    private final java.lang.String id;
    @NonNull
    private final java.lang.String imageUrl;
    @NonNull
    private final java.lang.String postUrl;
    private final java.lang.String profileUrl;
    private final java.lang.String username;
    private final java.lang.String caption;
    /**
     * Boxed rather than int, so a missing count is stored as null instead of a misleading zero;
     * the same holds for commentCount.
     */
    private final java.lang.Integer likeCount;
    private final java.lang.Integer commentCount;
    /**
     * A primitive, so it can never be null, which matches the NOT NULL column; in the defaults
     * path it holds milliseconds since the epoch from Date.getTime.
     */
    private final long createdAt;
    
    public PostItemEntity(java.lang.String id, java.lang.String imageUrl, java.lang.String postUrl,
    java.lang.String profileUrl, java.lang.String username, java.lang.String caption,
    java.lang.Integer likeCount, java.lang.Integer commentCount, long createdAt) {
        super();
        this.id = id;
        this.imageUrl = imageUrl;
        this.postUrl = postUrl;
        this.profileUrl = profileUrl;
        this.username = username;
        this.caption = caption;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.createdAt = createdAt;
    }
    
    /**
     * Bit 0x100 of the mask replaces createdAt with the current time.
     */
    public PostItemEntity(java.lang.String id, java.lang.String imageUrl, java.lang.String postUrl,
    java.lang.String profileUrl, java.lang.String username, java.lang.String caption,
    java.lang.Integer likeCount, java.lang.Integer commentCount, long createdAt, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 0x100, or any mask with that bit set such as 0x1FF, drops the passed
        // createdAt and uses the clock, while a mask of 0 keeps the argument; no other bit changes
        // any value.
        this(id, imageUrl, postUrl, profileUrl, username, caption, likeCount, commentCount,
                (defaultsMask & 0x100) != 0 ? new Date().getTime() : createdAt);
    }
    
    public final java.lang.String getId() {
        return id;
    }
    
    public final java.lang.String getImageUrl() {
        return imageUrl;
    }
    
    public final java.lang.String getPostUrl() {
        return postUrl;
    }
    
    public final java.lang.String getProfileUrl() {
        return profileUrl;
    }
    
    public final java.lang.String getUsername() {
        return username;
    }
    
    public final java.lang.String getCaption() {
        return caption;
    }
    
    public final java.lang.Integer getLikeCount() {
        return likeCount;
    }
    
    public final java.lang.Integer getCommentCount() {
        return commentCount;
    }
    
    public final long getCreatedAt() {
        return createdAt;
    }
}
