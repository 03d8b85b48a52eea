/*
 * Room DAO for saved posts in post_item_table, read newest first, inserted, or deleted by id, each
 * call suspending.
 */
package postitems

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import xyz.dravanix.likecounter.room.PostItemEntity

@Dao
interface PostItemDao {
    @Query("SELECT * from post_item_table ORDER BY createdAt DESC")
    suspend fun getAll(): List<PostItemEntity>

    /**
     * Saving a post whose primary key already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(postItem: PostItemEntity)

    @Query("DELETE FROM post_item_table WHERE id = :id")
    suspend fun deleteById(id: String)
}
