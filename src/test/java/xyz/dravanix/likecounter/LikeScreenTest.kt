/*
 * Drives the like screen through Robolectric against the local server set as the proxy; stop ends
 * that server and closes the database singleton. There are two ways in: share goes through the
 * splash as another app would, and open starts LikeActivity directly with the link in EXTRA_TEXT.
 * loaded runs the main looper until the view model holds a post and the like count is on screen.
 * The tests cover the launch path, the loading dialog, the stored row, the backup client, the
 * error toast, the badge options, saving, posting and the menu.
 */
package xyz.dravanix.likecounter

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.like.LikeDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ui.download.DownloadDialogFragment
import ui.download.LoadingPostDialogFragment
import xyz.dravanix.likecounter.like.LikeActivity
import xyz.dravanix.likecounter.room.PostItemRoomDatabase

@RunWith(RobolectricTestRunner::class)
class LikeScreenTest {
    private val standIn = AppRun.standInAsProxy()

    @After
    fun stop() = AppRun.stop(standIn)

    /** Shares [link] to the app as another app would, and follows the splash to the next screen. */
    private fun share(link: String?): ActivityController<*> {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).setAction(Intent.ACTION_SEND)
        // With a null link the intent carries only ACTION_SEND, with no type or text. That gives
        // the splash nothing to forward, which the first test relies on.
        if (link != null) intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        AppRun.afterSplash(splash)
        return AppRun.next(splash)
    }

    /** Opens the like screen with [link], as the splash does with a shared link. */
    private fun open(link: String): LikeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LikeActivity::class.java).putExtra(Intent.EXTRA_TEXT, link)
        return Robolectric.buildActivity(LikeActivity::class.java, intent).setup().get()
    }

    /**
     * Waiting for the shown text as well as postData checks that the view, not only the view
     * model, has the post. waitFor fails after 15 s if the count never appears.
     */
    private fun loaded(activity: LikeActivity) = AppRun.waitFor {
        activity.viewModel.postData.value != null && AppRun.texts(activity).contains("1,234")
    }

    @Test
    fun theLauncherOpensTheMainScreenOnceTheSplashTimesOut() {
        // Given an empty share, the screen the splash opens once its timer ends is
        // MainOldActivity.
        assertTrue(share(null).get() is MainOldActivity)
    }

    @Test
    fun aSharedLinkShowsTheLikesWhileTheLoadingDialogComesAndGoesAndTheScreenStoresThePost() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/CxImage01/?igsh=x")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        AppRun.afterSplash(splash)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LikeActivity::class.java.name, next.component!!.className)
        // buildActivity without setup leaves the activity uncreated. That lets the callbacks be
        // registered before the loading dialog is first added.
        val controller = Robolectric.buildActivity(LikeActivity::class.java, next)
        val activity = controller.get()
        val dialogs = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { if (f is LoadingPostDialogFragment) dialogs.add("shown") }
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) { if (f is LoadingPostDialogFragment) dialogs.add("gone") }
        }, false)
        controller.setup()
        loaded(activity)
        assertTrue(AppRun.texts(activity).containsAll(listOf("sunny.day", "1,234")))
        // The list must be exactly shown then gone. A second showing, or a dialog that is never
        // destroyed, keeps it from matching until waitFor times out.
        AppRun.waitFor { dialogs == listOf("shown", "gone") }
        val dao = PostItemRoomDatabase.instance!!.postItemDao
        // The row can land after the screen shows the post, so the table is polled. Each poll runs
        // getAll inside runBlocking.
        AppRun.waitFor { runBlocking { dao.getAll() }.isNotEmpty() }
        // single() also fails if more than one row was stored, so the post must be saved exactly
        // once with its count of 1234.
        assertEquals(1234, runBlocking { dao.getAll() }.single().likeCount)
    }

    @Test
    fun whenTheDirectRequestFailsTheBackupClientLoadsThePostThroughTheProxy() {
        // The .invalid top-level domain never resolves, so the direct request fails. The post can
        // then only arrive through the backup client, whose proxy setting AppRun points at the
        // local server.
        val activity = open("http://post.invalid/p/CxImage01/?igsh=x")
        loaded(activity)
        assertEquals("sunny.day", activity.viewModel.postData.value!!.userName)
    }

    @Test
    fun aBrokenLinkEndsTheLoadingWithTheIllegalResponseToast() {
        // The server answers Nothing99 with 404, as InstagramClientTest expects, and the screen
        // must turn that into the illegal-response toast.
        val activity = open(standIn.base() + "/p/Nothing99/?igsh=x")
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.toast_illegal_reponse), ShadowToast.getTextOfLatestToast())
        // After a failure the loading dialog must still be removed, not left over the screen.
        AppRun.waitFor { activity.supportFragmentManager.fragments.none { it is LoadingPostDialogFragment } }
    }

    @Test
    fun theBadgeMovesToTheChosenCornerAndTheColourGroupTurnsItsTextBlack() {
        val activity = open(standIn.base() + "/p/CxImage01/?igsh=x")
        loaded(activity)
        // Before any choice, the card view under navigator is visible.
        val card = activity.navigator!!.root
        assertEquals(View.VISIBLE, card.visibility)

        activity.findViewById<RadioGroup>(R.id.watermarkRadioGroup)!!.check(R.id.topLeftButton)
        AppRun.idle()
        // Choosing a corner hides the card and shows the view under toolbarBinding instead.
        val corner = activity.toolbarBinding!!.root
        assertEquals(View.GONE, card.visibility)
        assertEquals(View.VISIBLE, corner.visibility)
        // Gravity.TOP or Gravity.START is the bitmask of both flags, which places the view in the
        // top-left corner.
        assertEquals(Gravity.TOP or Gravity.START, (corner.layoutParams as FrameLayout.LayoutParams).gravity)

        activity.findViewById<RadioGroup>(R.id.textColorRadioGroup)!!.check(R.id.textBlackButton)
        AppRun.idle()
        val texts = mutableListOf<android.widget.TextView>()
        // Unlike AppRun.texts, this walk collects every TextView, shown or not and empty or not,
        // since the colour choice applies to all of them.
        fun walk(v: View) { if (v is android.widget.TextView) texts.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(corner)
        // The isNotEmpty check is needed because all() is true on an empty list.
        assertTrue(texts.isNotEmpty() && texts.all { it.currentTextColor == android.graphics.Color.BLACK })
    }

    @Test
    fun saveWritesTheBadgedPictureToTheGalleryAndTheDownloadDialogCompletes() {
        val activity = open(standIn.base() + "/p/CxImage01/?igsh=x")
        loaded(activity)
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        AppRun.idle()
        // single() asserts that the save button added exactly one download dialog.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DownloadDialogFragment>().single()
        // Exactly one MediaStore insert is expected: into external images, under DCIM/LikeCounter,
        // named after the post id plus .png, here 3170000000000000001.png.
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("DCIM/LikeCounter", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("3170000000000000001.png", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // The looper is advanced by a second so the write can finish before the downloaded and
        // total counts are compared.
        AppRun.idle(1000)
        assertEquals(dialog.getViewModel().totalCount.value, dialog.getViewModel().downloadedCount.value)
        dialog.requireView().findViewById<View>(R.id.galleryButton)!!.performClick()
        AppRun.idle()
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, gallery.action)
        assertEquals("image/*", gallery.type)
        // The gallery button both starts the image viewer and removes the download dialog.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DownloadDialogFragment })
    }

    @Test
    fun postCopiesTheCaptionAndSharesTheBadgedPictureWithInstagram() {
        val activity = open(standIn.base() + "/p/CxImage01/?igsh=x")
        loaded(activity)
        activity.findViewById<View>(R.id.postButton)!!.performClick()
        AppRun.idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LikeDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.openInstagramButton)!!.performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clipboard holds format_like_count filled with the user name and the caption, ready
        // to paste into Instagram.
        assertEquals(activity.getString(R.string.format_like_count, "sunny.day", "Blue hour over the harbour"), clip.getItemAt(0).text)
        // The started intent wraps the real share in EXTRA_INTENT, so that inner intent is the one
        // checked.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.instagram.android", share.`package`)
        assertEquals(Intent.ACTION_SEND to "image/*", share.action to share.type)
        // The picture goes out as a content URI under the app's FileProvider authority, not as a
        // file path.
        assertEquals("xyz.dravanix.likecounter.provider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun theInstagramItemOpensTheLinkAndUpGoesBackToTheMainScreen() {
        val link = standIn.base() + "/p/CxImage01/?igsh=x"
        val activity = open(link)
        activity.onOptionsItemSelected(shadowOf(activity).optionsMenu.findItem(R.id.menu_instagram))
        val open = shadowOf(activity).nextStartedActivity
        // The Instagram menu item opens the exact link the screen was given, query string
        // included.
        assertEquals(link, open.dataString)
        // A RoboMenuItem with android.R.id.home is the item the Up button sends.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home))
        assertEquals(MainOldActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
