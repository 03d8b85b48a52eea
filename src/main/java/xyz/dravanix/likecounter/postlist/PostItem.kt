package xyz.dravanix.likecounter.postlist

import java.util.Date
import java.util.UUID

/**
 * id defaults to a random UUID and createdAt to the current epoch milliseconds when omitted.
 */
data class PostItem( val id: String = UUID.randomUUID().toString(),
                     val imageUrl:  String,
                     val postUrl: String,
                     val profileUrl:  String,
                     val username:  String,
                     val caption: String,
                     val likeCount: Int,
                     val commentCount: Int,
                     val createdAt: Long = Date().time )
{
    /**
     * The form Java callers use: bit 0x1 of mask takes the default id and bit 0x100 the default
     * createdAt instead of the argument. marker is not read.
     */
    constructor(id: String, imageUrl: String, postUrl: String, profileUrl: String, username: String, caption: String,
                likeCount: Int, commentCount: Int, createdAt: Long, mask: Int, marker: Any?) :
        this(if (mask and 0x1 != 0) UUID.randomUUID().toString() else id, imageUrl, postUrl, profileUrl, username, caption,
            likeCount, commentCount, if (mask and 0x100 != 0) Date().time else createdAt)
}
