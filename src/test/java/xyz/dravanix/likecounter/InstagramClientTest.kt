/*
 * Checks the network clients against the local server from AppRun.standInAsProxy, which each test
 * gets fresh from the field initializer and which stop ends along with the database. One test maps
 * a fetched post through PostMapper and matches its media against what the client from
 * InstagramApiBuilder returns through the proxy setting. One expects a 404 for an unknown
 * shortcode. One downloads a video and checks both the bytes and the progress reports.
 */
package xyz.dravanix.likecounter

import app.network.AppServicesHolder
import app.network.AppServicesImpl
import app.network.InstagramApiBuilder
import download.DownloadApi
import download.ProgressListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import xyz.dravanix.likecounter.model.PostMapper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstagramClientTest {
    /**
     * The JVM proxy and trust-store properties are set here, before any test body builds a client,
     * and stop clears the proxy ones afterwards.
     */
    private val standIn = AppRun.standInAsProxy()
    private val agent = "Instagram 277.0.0.17.107 (iPhone11,1; iOS 14; en_US; en-US; scale=2.00; gamut=normal; 750x1334) AppleWebKit/420+"

    @After
    fun stop() = AppRun.stop(standIn)

    @Test
    fun theMainClientFetchesAPostAndTheBackupClientGoesThroughTheProxySetting() = runBlocking {
        val link = standIn.base() + "/p/CxImage01/?igsh=abc&__a=1&__d=dis"
        val api = (AppServicesHolder.getInstance() as AppServicesImpl).instagramApi
        val post = PostMapper.mapToPost(link, api.fetchGraphQL(link, agent))
        assertEquals("3170000000000000001", post.id)
        assertEquals("sunny.day", post.userName)
        assertEquals("Blue hour over the harbour", post.caption)
        assertEquals(standIn.base() + "/media/CxImage01.png", post.media.displayUrl)

        // A host that only the proxy knows: the request reaches the stand-in through the setting.
        val proxied = InstagramApiBuilder.create().fetchGraphQL("http://www.instagram.com/p/CxImage01/?__a=1&__d=dis", agent)
        // Both replies are mapped with the same link, so any difference in media can only come
        // from the reply the proxied client received.
        assertEquals(post.media, PostMapper.mapToPost(link, proxied).media)
    }

    @Test
    fun anUnknownShortcodeFails() = runBlocking {
        val api = (AppServicesHolder.getInstance() as AppServicesImpl).instagramApi
        try {
            api.fetchGraphQL(standIn.base() + "/p/Nothing99/?__a=1&__d=dis", agent)
            // This is reached only if fetchGraphQL returns. An AssertionError is not an
            // HttpException, so it escapes the catch and fails the test.
            throw AssertionError("an unknown post was answered")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }

    @Test
    fun aDownloadReportsProgressUpToTheSizeAndKeepsEveryByte() {
        val file = File("stubs/instagram/data/media/CxVideo01.mp4")
        val reports = mutableListOf<Pair<Long, Long>>()
        val body = DownloadApi.create(object : ProgressListener {
            override fun onProgress(bytesRead: Long, totalBytes: Long) {
                reports.add(bytesRead to totalBytes)
            }
        }).download(standIn.base() + "/media/CxVideo01.mp4").map { it.bytes() }.blockingFirst()
        assertArrayEquals(file.readBytes(), body)
        // The last report must be (size, size). For an n-byte file that is (n, n), so the final
        // call reports the whole body both as read and as total.
        assertEquals(file.length() to file.length(), reports.last())
        // zipWithNext pairs each report with the next one, and the bytes read must grow strictly
        // at every step. An empty list or a one-item list passes this check.
        assertTrue(reports.zipWithNext().all { (a, b) -> a.first < b.first })
    }
}
