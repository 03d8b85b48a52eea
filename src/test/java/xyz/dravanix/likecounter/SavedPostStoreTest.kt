/*
 * Tests the Room DAO for saved posts directly: rows come back sorted by createdAt, newest first,
 * deleteById removes one row, and inserting an existing id replaces that row. After each test the
 * database is closed and the static instance is cleared, so the next getInstance builds a new one.
 */
package xyz.dravanix.likecounter

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.dravanix.likecounter.room.PostItemEntity
import xyz.dravanix.likecounter.room.PostItemRoomDatabase

@RunWith(RobolectricTestRunner::class)
class SavedPostStoreTest {
    private val database = PostItemRoomDatabase.companion.getInstance(RuntimeEnvironment.getApplication(), GlobalScope)
    private val dao = database.postItemDao

    @After
    fun close() {
        database.close()
        PostItemRoomDatabase.instance = null
    }

    private fun post(id: String, at: Long, likes: Int? = 10) =
        PostItemEntity(id, "img/$id", "https://www.instagram.com/p/$id/", null, "user$id", "caption $id", likes, 2, at)

    @Test
    fun savedPostsComeBackNewestFirstAndDeleteByIdRemovesOne() = runBlocking {
        dao.insert(post("a", 1000))
        dao.insert(post("b", 3000, likes = null))
        dao.insert(post("c", 2000))
        assertEquals(listOf("b", "c", "a"), dao.getAll().map { it.id })
        // Row b has the largest createdAt, so it comes first, and its null likeCount reads back as
        // null.
        assertEquals(null, dao.getAll()[0].likeCount)

        dao.deleteById("c")
        assertEquals(listOf("b", "a"), dao.getAll().map { it.id })
    }

    @Test
    fun insertingAnIdAgainReplacesTheRow() = runBlocking {
        dao.insert(post("a", 1000))
        // The second insert has the same id, so one row remains and it holds the second insert's
        // likes and time.
        dao.insert(post("a", 5000, likes = 99))
        val all = dao.getAll()
        assertEquals(1, all.size)
        assertEquals(99, all[0].likeCount)
        assertEquals(5000L, all[0].createdAt)
    }
}
