/*
 * Exercises the post list in MainOldActivity against the proxy from AppRun.standInAsProxy, which
 * is stopped after each test. Posts reach the list only through LikeActivity: showOnLikeScreen
 * opens it with a shared link and waits until the Room table holds the expected number of rows.
 * list() then starts MainOldActivity, and rows() reads the texts of each visible RecyclerView
 * child. Other tests cover a tap and a long press on a row, the empty-list card whose button
 * starts an image picker and passes the picked Uri on to ManualRegramActivity, and an ad callback
 * that arrives after the screen is destroyed.
 */
package xyz.dravanix.likecounter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.postlist.ui.InterstitialLoadCallback
import com.google.android.gms.ads.LoadAdError
import com.esafirm.imagepicker.features.ImagePickerActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import xyz.dravanix.likecounter.like.LikeActivity
import xyz.dravanix.likecounter.postlist.PostListFragment
import xyz.dravanix.likecounter.repost.ManualRegramActivity
import xyz.dravanix.likecounter.room.PostItemRoomDatabase

@RunWith(RobolectricTestRunner::class)
class PostListTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own proxy, which
     * stop() shuts down.
     */
    private val standIn = AppRun.standInAsProxy()

    @After
    fun stop() = AppRun.stop(standIn)

    /** Shows a post on the like screen, as a shared link does, until the screen has stored it. */
    private fun showOnLikeScreen(shortcode: String, stored: Int) {
        val intent = Intent(RuntimeEnvironment.getApplication(), LikeActivity::class.java)
            .putExtra(Intent.EXTRA_TEXT, standIn.base() + "/p/$shortcode/?igsh=x")
        Robolectric.buildActivity(LikeActivity::class.java, intent).setup()
        // stored is the total row count expected after this call, not the number added. The second
        // call in the ordering test therefore passes 2.
        AppRun.waitFor { runBlocking { PostItemRoomDatabase.instance!!.postItemDao.getAll() }.size == stored }
    }

    private fun list(): Pair<MainOldActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainOldActivity::class.java).setup().get()
        return main to main.findViewById<RecyclerView>(R.id.postRecyclerView)!!
    }

    private fun rows(list: RecyclerView): List<List<String>> {
        // Idling first lets pending adapter work bind the rows before their texts are read.
        AppRun.idle()
        return (0 until list.childCount).map { AppRun.texts(list.getChildAt(it)) }
    }

    @Test
    fun eachPostShownOnTheLikeScreenAppearsInTheListNewestFirst() {
        showOnLikeScreen("CxImage01", 1)
        // The short sleep gives the two posts different stored times, so the newest-first order
        // below is fixed.
        Thread.sleep(5)
        showOnLikeScreen("CxVideo01", 2)
        val (_, list) = list()
        AppRun.waitFor { list.childCount == 2 }
        // CxVideo01 was stored last, so it is the first row. Each row reads user, likes, comments
        // and caption, and 1234 is shown as "1,234".
        assertEquals(
            listOf(
                listOf("@tide.pool", "87", "3", "One second of green"),
                listOf("@sunny.day", "1,234", "56", "Blue hour over the harbour")
            ), rows(list)
        )
    }

    @Test
    fun aTapOpensTheLikeScreenWithThatPostsLink() {
        showOnLikeScreen("CxImage01", 1)
        val (main, list) = list()
        AppRun.waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val like = shadowOf(main).nextStartedActivity
        assertEquals(LikeActivity::class.java.name, like.component!!.className)
        // The expected extra is whatever postUrl the table holds. The test only requires that it
        // starts with the post path on the proxy's base.
        val link = runBlocking { PostItemRoomDatabase.instance!!.postItemDao.getAll() }.single().postUrl
        assertEquals(link, like.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(link.startsWith(standIn.base() + "/p/CxImage01/"))
    }

    @Test
    fun anAdThatFailsToLoadAfterTheListHasLeftIsNotAskedForAgain() {
        val main = Robolectric.buildActivity(MainOldActivity::class.java).setup()
        val fragment = main.get().supportFragmentManager.fragments.filterIsInstance<PostListFragment>().single()
        // The activity is paused, stopped and destroyed before the callback runs, so it receives a
        // fragment that is no longer attached. With no assertion, the test passes only if
        // onAdFailedToLoad returns without throwing.
        main.pause().stop().destroy()
        InterstitialLoadCallback(fragment).onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
    }

    @Test
    fun aLongPressAsksBeforeDeletingCancelKeepsTheRowAndYesRemovesItFromTheListAndTheTable() {
        showOnLikeScreen("CxImage01", 1)
        val (main, list) = list()
        AppRun.waitFor { list.childCount == 1 }
        list.getChildAt(0).performLongClick()
        var ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppRun.texts(ask.window!!.decorView).contains(main.getString(R.string.message_delete_post)))
        // The negative button closes the question without deleting, so the adapter still holds one
        // item.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle()
        assertEquals(1, list.adapter!!.itemCount)

        list.getChildAt(0).performLongClick()
        ask = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button must remove the row from both the adapter and the Room table, and
        // both are checked after the wait.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(0, runBlocking { PostItemRoomDatabase.instance!!.postItemDao.getAll() }.size)
    }

    @Test
    fun anEmptyListShowsTheNoPostsCardWhoseButtonPicksAnImageForTheManualRepost() {
        val (main, _) = list()
        // The open_gallery text appearing is the signal that the empty card is shown.
        AppRun.waitFor { AppRun.texts(main).contains(main.getString(R.string.open_gallery)) }
        assertTrue(AppRun.texts(main).contains(main.getString(R.string.info_no_post_emulator)))
        main.findViewById<View>(R.id.tutorialButton)!!.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        // Under this test's SDK level, the button asks for a result from the system photo picker
        // through ACTION_PICK_IMAGES.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        // Returning RESULT_OK with a data Uri makes the activity start ManualRegramActivity with
        // that Uri as the file_uri extra.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        val repost = shadowOf(main).nextStartedActivity
        assertEquals(ManualRegramActivity::class.java.name, repost.component!!.className)
        assertEquals(picked.toString(), repost.getStringExtra("file_uri"))
    }

    @Test
    fun withoutTheSystemPhotoPickerTheFallbackPickerReturnsTheImage() {
        val (main, _) = list()
        AppRun.waitFor { AppRun.texts(main).contains(main.getString(R.string.open_gallery)) }
        // Setting SDK_INT to 29 makes the click start ImagePickerActivity, as asserted below. The
        // finally sets it to 35 even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            main.findViewById<View>(R.id.tutorialButton)!!.performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component!!.className)
        val picked = Uri.parse("content://media/external/images/media/8")
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The picker's result is handled the same way: its Uri becomes file_uri.
        assertEquals(picked.toString(), shadowOf(main).nextStartedActivity.getStringExtra("file_uri"))
    }
}
