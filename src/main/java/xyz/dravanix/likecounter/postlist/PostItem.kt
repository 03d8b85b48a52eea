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
