/*
 * Drives ManualRegramActivity under Robolectric with a PNG copied into the cache and passed in an
 * Intent with file_uri and file_type, as the post list sends them. Each test calls open(), which
 * waits until the preview ImageView has a drawable. The test then types watermark text or checks
 * radio groups, runs pending work with AppRun.idle, and reads the watermark back through
 * bindingBase. The save and back tests read what Robolectric's shadows recorded: the MediaStore
 * insert, the DownloadDialogFragment and the next started activity.
 */
package xyz.dravanix.likecounter

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import databinding.RepostCardBindingBase
import databinding.RepostItemBaseBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.download.DownloadDialogFragment
import xyz.dravanix.likecounter.repost.ManualRegramActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ManualRepostTest {
    /**
     * Runs AppRun.closeDatabase after every test, whether the test passed or failed.
     */
    @After
    fun close() = AppRun.closeDatabase()

    /** Opens the screen as the post list does with a picked image. */
    private fun open(): ManualRegramActivity {
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.cacheDir, "picked.png")
        // The relative path is resolved against the working directory. overwrite lets a repeated
        // run replace the earlier copy.
        File("stubs/instagram/data/media/CxImage01.png").copyTo(picked, overwrite = true)
        val intent = Intent(app, ManualRegramActivity::class.java)
            .putExtra("file_uri", Uri.fromFile(picked).toString()).putExtra("file_type", "image")
        val activity = Robolectric.buildActivity(ManualRegramActivity::class.java, intent).setup().get()
        // No test reads the screen before the picked image has been set on the preview.
        AppRun.waitFor { activity.findViewById<ImageView>(R.id.postImageView)!!.drawable != null }
        return activity
    }

    /**
     * This is read again on every call, because the shape group can replace bindingBase with a
     * binding of another type, and a stored root would then point at the old layout.
     */
    private fun watermark(activity: ManualRegramActivity) = activity.bindingBase!!.root

    /**
     * RadioGroup.check fires its listener at once, and the idle afterwards runs any work that
     * listener posts.
     */
    private fun check(activity: ManualRegramActivity, group: Int, button: Int) {
        activity.findViewById<RadioGroup>(group)!!.check(button)
        AppRun.idle()
    }

    @Test
    fun thePickedImageShowsWithAWatermarkThatFollowsTheTypedText() {
        val activity = open()
        // Before anything is typed, the watermark shows a default label that contains "Watermark".
        assertTrue(AppRun.texts(watermark(activity)).contains("Watermark"))
        activity.findViewById<EditText>(R.id.watermarkEditText)!!.setText("sunny.day")
        AppRun.idle()
        assertEquals(listOf("sunny.day"), AppRun.texts(watermark(activity)))
    }

    @Test
    fun theCornerGroupMovesTheWatermarkNoneHidesItAndTheColourGroupTurnsItsTextBlack() {
        val activity = open()
        check(activity, R.id.watermarkRadioGroup, R.id.topRightButton)
        // Top-right maps to gravity END or TOP on the watermark's FrameLayout params.
        assertEquals(Gravity.END or Gravity.TOP, (watermark(activity).layoutParams as FrameLayout.LayoutParams).gravity)
        assertEquals(View.VISIBLE, watermark(activity).visibility)

        // None sets the watermark to GONE. The colour check below first picks bottom-left, which
        // leaves the none state.
        check(activity, R.id.watermarkRadioGroup, R.id.noWatermarkButton)
        assertEquals(View.GONE, watermark(activity).visibility)

        check(activity, R.id.watermarkRadioGroup, R.id.bottomLeftButton)
        check(activity, R.id.textColorRadioGroup, R.id.textBlackButton)
        val label = watermark(activity).findViewById<TextView>(R.id.captionText)!!
        assertEquals(Color.BLACK, label.currentTextColor)
    }

    @Test
    fun theShapeGroupSwapsTheWatermarkBetweenTheAllCornerAndTheSingleCornerLayout() {
        val activity = open()
        check(activity, R.id.shapeRadioGroup, R.id.shapeAllCornerButton)
        assertTrue(activity.bindingBase is RepostCardBindingBase)
        check(activity, R.id.shapeRadioGroup, R.id.shapeSingleCornerButton)
        assertTrue(activity.bindingBase is RepostItemBaseBinding)
        // childCount - 1 == 1 means contentsContainer holds exactly two children after two shape
        // switches. A third child would mean a layout was added without one being removed.
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.contentsContainer)!!.childCount - 1)
    }

    @Test
    fun saveWritesTheWatermarkedImageToTheGalleryAndTheDownloadDialogCompletes() {
        val activity = open()
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        AppRun.idle()
        // single() fails if saving inserted more or fewer than one MediaStore row.
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("DCIM/LikeCounter", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DownloadDialogFragment>().single()
        // Right after the click the count is 0. The wait then lasts until downloadedCount equals
        // totalCount.
        assertEquals(0, dialog.getViewModel().downloadedCount.value)
        AppRun.waitFor { dialog.getViewModel().downloadedCount.value == dialog.getViewModel().totalCount.value }
        // Pressing cancel once the download is complete must remove every DownloadDialogFragment
        // from the manager.
        dialog.requireView().findViewById<View>(R.id.cancelButton)!!.performClick()
        AppRun.idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is DownloadDialogFragment })
    }

    @Test
    fun backReturnsToTheMainScreen() {
        val activity = open()
        // Back starts MainOldActivity with FLAG_ACTIVITY_CLEAR_TOP, so the activities above the
        // main screen are cleared instead of it being stacked again.
        activity.onBackPressed()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainOldActivity::class.java.name, main.component!!.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
