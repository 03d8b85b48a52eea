/*
 * Checks PostMapper.mapToPost on JSON that Gson parses into InstagramGraphQL, with each test's
 * media object wrapped as graphql.shortcode_media. A full object maps to its id, owner name, the
 * given link, a caption, the like count and the display URL. A missing owner or an empty caption
 * list gives empty strings, and a null media gives a default Post().
 */
package xyz.dravanix.likecounter

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.dravanix.likecounter.model.InstagramGraphQL
import xyz.dravanix.likecounter.model.Post
import xyz.dravanix.likecounter.model.PostMapper

@RunWith(RobolectricTestRunner::class)
class PostModelTest {
    private val link = "https://www.instagram.com/p/CxImage01/"

    /**
     * Every test passes the same link, so post.link always equals it, whatever the JSON holds.
     */
    private fun map(media: String) = PostMapper.mapToPost(link, Gson().fromJson("""{"graphql":{"shortcode_media":$media}}""", InstagramGraphQL::class.java))

    @Test
    fun aPostInInstagramsShapeMapsToAPost() {
        val post = map("""{"__typename":"GraphImage","id":"301","shortcode":"CxImage01",
            "display_url":"http://127.0.0.1/media/a.png","owner":{"username":"sunny.day","profile_pic_url":"http://127.0.0.1/media/p.png"},
            "edge_media_preview_like":{"count":1234},"edge_media_preview_comment":{"count":56},
            "edge_media_to_caption":{"edges":[{"node":{"text":"First light"}},{"node":{"text":"second"}}]}}""")
        assertEquals("301", post.id)
        assertEquals("sunny.day", post.userName)
        assertEquals(link, post.link)
        // Only the first caption edge is used, and the second one ("second") is dropped.
        assertEquals("First light", post.caption)
        assertEquals(1234, post.media.edgeMediaPreviewLike?.count)
        assertEquals("http://127.0.0.1/media/a.png", post.media.displayUrl)
    }

    @Test
    fun missingPartsMapToEmptyFields() {
        val bare = map("""{"id":"7","edge_media_to_caption":{"edges":[]},"owner":null}""")
        assertEquals(Post("7", "", link, "", bare.media), bare)
        assertEquals(Post(), PostMapper.mapToPost(link, Gson().fromJson("""{"graphql":{"shortcode_media":null}}""", InstagramGraphQL::class.java)))
    }
}
