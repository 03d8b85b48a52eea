/*
 * Immutable value holding a post's media url and whether it is a video. equals, hashCode and
 * toString all derive from these two fields, so two posts with the same url and flag compare
 * equal.
 */
package app.like;

import kotlin.jvm.internal.Intrinsics;

public final class PostContent {
    public final String url;
    public final boolean isVideo;

    public PostContent(String url, boolean isVideo) {
        this.url = url;
        this.isVideo = isVideo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostContent)) {
            return false;
        }
        PostContent postContent = (PostContent) obj;
        return Intrinsics.areEqual(this.url, postContent.url) && this.isVideo == postContent.isVideo;
    }

    public final int hashCode() {
        // Example: the url's hash times 31, plus 1 for a video or 0 otherwise. Unlike equals,
        // which compares urls null-safely, this needs a non-null url.
        return (this.url.hashCode() * 31) + (this.isVideo ? 1 : 0);
    }

    public final String toString() {
        return "PostContent(url=" + this.url + ", isVideo=" + this.isVideo + ")";
    }
}
