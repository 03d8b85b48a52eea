package postitems

import xyz.dravanix.likecounter.room.PostItemEntity

/**
 * Each method takes a continuation and returns either its result or a suspension marker.
 */
interface PostItemDao {
    suspend fun getAll(): List<PostItemEntity>

    suspend fun insert(postItem: PostItemEntity)

    suspend fun deleteById(id: String)
}
