/*
 * Runs RegramActivity with native graphics, so decoded bitmaps hold real pixels, against a proxy
 * that is stopped after each test. shareOn sends a post link as ACTION_SEND text and waits for
 * viewModel.postLive. The tests then read the view model's LiveData, the MediaStore inserts
 * recorded by the content resolver shadow, toasts, the clipboard and the next started activity.
 * Image posts are checked by comparing pixels of the shown bitmap with the stub PNG, video posts
 * by the cached file and the VideoView path, and carousels by their pager and their saves per
 * item.
 */
package xyz.dravanix.likecounter

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.RadioGroup
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import app.media.MultiRegramDialogFragment
import app.media.SingleRegramFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import xyz.dravanix.likecounter.repost.RegramActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegramTest {
    /**
     * Each test instance gets its own proxy, which stop() shuts down.
     */
    private val standIn = AppRun.standInAsProxy()

    @After
    fun stop() = AppRun.stop(standIn)

    /** Shares the link of the stand-in's post, as Instagram shares it, with the regram screen, as another app would. */
    private fun share(shortcode: String): RegramActivity = shareOn(shortcode).get()

    private fun shareOn(shortcode: String): ActivityController<RegramActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegramActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/$shortcode/?igsh=x")
        val screen = Robolectric.buildActivity(RegramActivity::class.java, intent).setup()
        AppRun.waitFor { screen.get().viewModel.postLive.value != null }
        return screen
    }

    /**
     * bitmapLive holds a MutableLiveData whose value is the bitmap, so the value is unwrapped
     * twice. The result is null until a bitmap is set.
     */
    private fun shownBitmap(activity: RegramActivity): Bitmap? = activity.viewModel.bitmapLive.let { (it.value as androidx.lifecycle.MutableLiveData<*>).value as Bitmap? }

    /** Whether the stamp covers the bottom-left corner: pixels there differ from the picture's. */
    private fun stampedBottomLeft(shown: Bitmap, picture: Bitmap) =
        (0 until 60).any { x -> shown.getPixel(20 + x, shown.height - 30) != picture.getPixel(20 + x, picture.height - 30) }

    @Test
    fun anImagePostShowsThePictureWithTheUserNameStampedInACornerAndTheGroupsRedrawIt() {
        val activity = share("CxImage01")
        AppRun.waitFor { shownBitmap(activity) != null }
        val picture = BitmapFactory.decodeFile("stubs/instagram/data/media/CxImage01.png")
        val first = shownBitmap(activity)!!
        // Equal widths mean pixel positions line up between the shown bitmap and the picture.
        assertEquals(picture.width, first.width)
        assertTrue(stampedBottomLeft(first, picture))

        activity.findViewById<RadioGroup>(R.id.watermarkRadioGroup)!!.check(R.id.topRightButton)
        AppRun.idle()
        val moved = shownBitmap(activity)!!
        // After the move to top-right, every sampled bottom-left pixel must match the picture
        // again.
        assertTrue(!stampedBottomLeft(moved, picture))

        activity.findViewById<RadioGroup>(R.id.textColorRadioGroup)!!.check(R.id.textBlackButton)
        AppRun.idle()
        assertEquals(Color.BLACK, (activity.viewModel.colorLive.value as androidx.lifecycle.MutableLiveData<*>).value)
        // Changing the colour must publish a different bitmap from the one shown before.
        assertNotEquals(moved, shownBitmap(activity))
    }

    @Test
    fun aVideoPostIsDownloadedToTheCacheAndPlaysInThePager() {
        val activity = share("CxVideo01")
        // The video_downloaded toast marks the end of the download, after which tempFile is read.
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.video_downloaded) }
        val file = activity.viewModel.tempFile!!
        assertTrue(file.path.startsWith(activity.cacheDir.path))
        // The cached file must match the stub video byte for byte.
        assertTrue(File("stubs/instagram/data/media/CxVideo01.mp4").readBytes().contentEquals(file.readBytes()))
        val pager = activity.findViewById<RecyclerView>(R.id.multiContentRecyclerView)!!
        AppRun.idle()
        val video = pager.getChildAt(0).findViewById<VideoView>(R.id.videoView)!!
        // The VideoView is given the proxy's media URL, not the cached file's path.
        assertEquals(standIn.base() + "/media/CxVideo01.mp4", shadowOf(video).videoPath)
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).currentVideoState)
    }

    @Test
    fun aCarouselShowsEveryItemWithTheIndicatorAndSavesEachToTheGallery() {
        val screen = shareOn("CxSide01")
        val activity = screen.get()
        val pager = activity.findViewById<RecyclerView>(R.id.multiContentRecyclerView)!!
        AppRun.idle()
        assertEquals(3, pager.adapter!!.itemCount)
        // The circle indicator is visible for this three-item carousel.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.circleIndicator)!!.visibility)
        // Saving needs no button press here: three inserts appear after the share alone.
        AppRun.waitFor { shadowOf(activity.contentResolver).insertStatements.size == 3 }
        val names = shadowOf(activity.contentResolver).insertStatements.map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) }
        val id = activity.viewModel.postLive.value!!.id
        // Each display name is the post id, an underscore, the item index and an extension by
        // media type, so item 1 is the video.
        assertEquals(setOf("${id}_0.png", "${id}_1.mp4", "${id}_2.png"), names.toSet())

        // Back on the screen, the post loads again and is saved once more, not once per visit.
        val first = activity.viewModel.postLive.value
        // Pausing and resuming makes the screen load the post again. The !== check waits for a new
        // Post object, not merely an equal one.
        screen.pause().resume()
        AppRun.waitFor { activity.viewModel.postLive.value !== first && shadowOf(activity.contentResolver).insertStatements.size >= 6 }
        // Forty rounds of idling and 20 ms sleeps give any extra save time to show up before the
        // count is checked at exactly 6.
        repeat(40) { AppRun.idle(50); Thread.sleep(20) }
        assertEquals(6, shadowOf(activity.contentResolver).insertStatements.size)
    }

    @Test
    fun saveWritesAnImagePostToTheGalleryAndAVideoPostAsMp4() {
        val image = share("CxImage01")
        AppRun.waitFor { shownBitmap(image) != null }
        image.findViewById<View>(R.id.saveButton)!!.performClick()
        AppRun.idle()
        val saved = shadowOf(image.contentResolver).insertStatements.single()
        // The image is saved as a PNG named after the post id.
        assertEquals("3170000000000000001.png", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals(image.getString(R.string.format_save_toast, "LikeCounter"), ShadowToast.getTextOfLatestToast())

        val video = share("CxVideo01")
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() == video.getString(R.string.video_downloaded) }
        video.findViewById<View>(R.id.saveButton)!!.performClick()
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() == video.getString(R.string.format_save_toast, "LikeCounter") }
        // last() picks the video insert from among any earlier inserts recorded on this resolver.
        val mp4 = shadowOf(video.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mp4.uri)
        assertEquals("3170000000000000002.mp4", mp4.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun regramOpensTheSingleDialogWhoseInstagramButtonCopiesTheCaptionAndSharesTheFile() {
        val activity = share("CxImage01")
        // The button is pressed only after the downloaded file exists.
        AppRun.waitFor { activity.viewModel.tempFile != null }
        activity.findViewById<View>(R.id.regramButton)!!.performClick()
        AppRun.idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SingleRegramFragment>().single()
        assertTrue(AppRun.texts(dialog.requireView()).any { it.contains("Blue hour over the harbour") })
        dialog.requireView().findViewById<View>(R.id.openInstagramButton)!!.performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(activity.getString(R.string.format_caption_repost, "sunny.day", "Blue hour over the harbour"), clip.getItemAt(0).text)
        // The started activity wraps the real share intent in EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.instagram.android", share.`package`)
        assertEquals("image/*", share.type)
        // The shared stream is a content Uri under the app's provider authority, not a file Uri.
        assertEquals("xyz.dravanix.likecounter.provider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun aCarouselOpensTheMultiDialogThatCopiesTheCaptionAndOpensInstagram() {
        val activity = share("CxSide01")
        // postsShown must be true before regram is pressed on a carousel.
        AppRun.waitFor { activity.postsShown }
        activity.findViewById<View>(R.id.regramButton)!!.performClick()
        AppRun.idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MultiRegramDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.openInstagramButton)!!.performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(activity.getString(R.string.format_caption_repost, "sunny.day", "Three from the weekend"), clip.getItemAt(0).text)
        // After copying the caption, the carousel dialog opens the site's home page rather than a
        // share target.
        assertEquals("https://www.instagram.com/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aLinkThatIsNotAPostShowsTheIllegalResponseToast() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegramActivity::class.java)
            .putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/Nothing99/?igsh=x")
        val activity = Robolectric.buildActivity(RegramActivity::class.java, intent).setup().get()
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.toast_illegal_reponse), ShadowToast.getTextOfLatestToast())
    }
}
