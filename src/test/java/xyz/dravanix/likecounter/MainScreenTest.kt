/*
 * Tests MainOldActivity's menu and permission flow, the tutorial pager and the terms screen with
 * Robolectric, without the local server; after each test the database singleton is closed. Menu
 * items run through onOptionsItemSelected with the item taken from the shadow's options menu. Each
 * started intent is read back with nextStartedActivity, which also removes it from the queue, so
 * every check sees only what the step just before it started.
 */
package xyz.dravanix.likecounter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ApplicationInfo
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import dialog.CreditDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import xyz.dravanix.likecounter.tutorial.TutorialActivity

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After
    fun close() = AppRun.closeDatabase()

    private fun menu(activity: MainOldActivity, id: Int) =
        activity.onOptionsItemSelected(shadowOf(activity).optionsMenu.findItem(id))

    @Test
    fun theMenuOpensCreditsMailInstagramTutorialAndTerms() {
        val activity = Robolectric.buildActivity(MainOldActivity::class.java).setup().get()
        // The action bar must not show its title.
        assertEquals(false, activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_SHOW_TITLE != 0)
        // The menu holds five items, one for each entry the first test taps.
        assertEquals(5, shadowOf(activity).optionsMenu.size())

        menu(activity, R.id.action_credit)
        AppRun.idle()
        // The credit dialog is looked up under its class name as the tag.
        val credit = activity.supportFragmentManager.findFragmentByTag(CreditDialog::class.java.name) as CreditDialog
        assertTrue(credit.dialog!!.isShowing)

        menu(activity, R.id.action_mail)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.send_mail_ko), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The mail intent sits inside the chooser under EXTRA_INTENT, and its data uses the mailto
        // scheme.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        // Without the Instagram app its page opens; with it the app starts.
        menu(activity, R.id.action_open_instagram)
        // No app handles the Instagram package yet, so the web page opens instead.
        assertEquals("https://www.instagram.com/", shadowOf(activity).nextStartedActivity.dataString)
        // After this, a launcher intent for the Instagram package resolves, so the same menu item
        // now starts the app.
        installInstagram()
        menu(activity, R.id.action_open_instagram)
        assertEquals("com.instagram.android", shadowOf(activity).nextStartedActivity.component!!.packageName)

        menu(activity, R.id.action_open_tutorial)
        assertEquals(TutorialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        menu(activity, R.id.action_terms)
        // AppRun.next builds and sets up the started activity, so the terms screen really runs and
        // loads its WebView.
        val terms = AppRun.next(activity).get()
        val web = terms.findViewById<WebView>(R.id.personalInfoWebView)!!
        assertEquals(terms.getString(R.string.url_policy), shadowOf(web).lastLoadedUrl)
        // clickMenuItem returns true only when the item was found and handled, and closing must
        // then finish the screen.
        assertTrue(shadowOf(terms).clickMenuItem(R.id.menu_close))
        assertTrue(terms.isFinishing)
    }

    @Test
    fun theTutorialHasSixPagesAndOnlyTheLastOneClosesIt() {
        val controller = Robolectric.buildActivity(TutorialActivity::class.java).setup()
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager2>(R.id.tutorialViewPager)!!
        // The pager holds six pages, with indexes 0 to 5.
        assertEquals(6, pager.adapter!!.itemCount)
        AppRun.idle()
        assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.tutorial_1_title)))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.circleIndicator)!!.visibility)
        val first = activity.tutorials[0].requireView().findViewById<View>(R.id.nextButton)!!
        // The first page hides its next button.
        assertEquals(View.GONE, first.visibility)

        // Passing false for smoothScroll makes page 5 current at once, without an animation to run
        // out.
        pager.setCurrentItem(5, false)
        AppRun.idle()
        val last = activity.tutorials[5].requireView().findViewById<View>(R.id.nextButton)!!
        assertEquals(View.VISIBLE, last.visibility)
        assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.tutorial_6_title)))
        // Only the last page's button closes the tutorial.
        last.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun belowApi29ADeniedPermissionIsAskedOnceMoreThenTheToastShowsAndRecreationKeepsTheCount() {
        // Forcing SDK_INT to 28 runs the below-29 permission branch. The finally block sets it to
        // 35 whatever the outcome, so later tests do not inherit 28.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            val controller = Robolectric.buildActivity(MainOldActivity::class.java).setup()
            val activity = controller.get()
            // -1 is PackageManager.PERMISSION_DENIED, so every permission in the request is
            // refused.
            val denied = intArrayOf(-1, -1)
            val permissions = activity.requiredPermissions.toTypedArray()
            // setup has already asked once. The first refusal asks again (2), and the second asks
            // no more and shows the settings toast.
            assertEquals(1, activity.permissionRequestCount)
            activity.onRequestPermissionsResult(activity.requestCode, permissions, denied)
            assertEquals(2, activity.permissionRequestCount)
            activity.onRequestPermissionsResult(activity.requestCode, permissions, denied)
            assertEquals(2, activity.permissionRequestCount)
            assertEquals(activity.getString(R.string.set_permissions_in_settings), ShadowToast.getTextOfLatestToast())

            controller.recreate()
            // The count survives recreation as 2 rather than restarting at 1, so a recreated
            // screen does not ask again.
            assertEquals(2, controller.get().permissionRequestCount)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    private fun installInstagram() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // A launcher intent limited to the Instagram package is what resolves to the registered
        // activity.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.instagram.android")
        val info = android.content.pm.ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.instagram.android"; name = "com.instagram.mainactivity.MainActivity"; applicationInfo = ApplicationInfo().apply { packageName = "com.instagram.android" } }
        }
        pm.addResolveInfoForIntent(launch, info)
    }
}
