/*
 * Tests MainActivity's bottom tabs, settings entries, back handling, menu and permission flow,
 * plus the clipboard watch service and the popup screen, with Robolectric and the local server set
 * as the proxy. main sets up the activity and runs the looper once so the first fragment is
 * committed. tab selects a bottom navigation item and runs the looper so the swapped fragment sits
 * in R.id.container, where shown reads it. nextStartedActivity removes each intent it returns, so
 * every check sees only the latest start.
 */
package xyz.dravanix.likecounter

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import app.settings.PreferencesFragment
import app.settings.SettingsFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ui.download.DownloadDialogFragment
import xyz.dravanix.likecounter.like.LikeActivity
import xyz.dravanix.likecounter.postlist.PostListFragment

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val standIn = AppRun.standInAsProxy()

    @After
    fun stop() = AppRun.stop(standIn)

    /**
     * Idling after setup runs the pending fragment transaction, so HomeFragment is already in the
     * container.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { AppRun.idle() }

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun tab(activity: MainActivity, id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = id
        AppRun.idle()
    }

    @Test
    fun theThreeTabsShowHomeThePostListAndTheSettingsOverTheirBackgrounds() {
        val activity = main()
        assertTrue(shown(activity) is HomeFragment)
        val appBar = activity.findViewById<AppBarLayout>(R.id.appbar)!!

        tab(activity, R.id.navigation_posts)
        assertTrue(shown(activity) is PostListFragment)
        // The posts tab paints the app bar white and the window background light gray.
        assertEquals(activity.getColor(R.color.white), (appBar.background as ColorDrawable).color)
        assertEquals(activity.getColor(R.color.lightGray), (activity.window.decorView.background as ColorDrawable).color)

        tab(activity, R.id.navigation_settings)
        assertTrue(shown(activity) is SettingsFragment)
        val texts = AppRun.texts(activity)
        assertTrue(texts.containsAll(listOf(activity.getString(R.string.pref_developer_mail), activity.getString(R.string.terms), activity.getString(R.string.pref_more_apps))))

        tab(activity, R.id.navigation_home)
        assertTrue(shown(activity) is HomeFragment)
        // Back on home, the app bar no longer has a plain colour background.
        assertTrue(appBar.background !is ColorDrawable)
    }

    @Test
    fun theSettingsEntriesOpenTheMailChooserTheTermsAndTheStorePage() {
        val activity = main()
        tab(activity, R.id.navigation_settings)
        // The settings tab hosts exactly one child fragment, the PreferencesFragment, and single()
        // fails otherwise.
        val preferences = shown(activity)!!.childFragmentManager.fragments.single() as PreferencesFragment
        // performClick runs the preference's click handling just as a tap would.
        fun click(key: String) = preferences.findPreference<androidx.preference.Preference>(key)!!.performClick()

        click("developer_mail")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        click("privacy_policy")
        assertEquals(PolicyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click("more_apps")
        assertEquals(activity.getString(R.string.url_more_apps), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun backOnATabOpensTheDialogInsteadOfLeaving() {
        val activity = main()
        for (id in listOf(R.id.navigation_home, R.id.navigation_posts, R.id.navigation_settings)) {
            tab(activity, id)
            // On each tab, back must open a DownloadDialogFragment instead of finishing the
            // activity.
            activity.onBackPressed()
            AppRun.idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DownloadDialogFragment>().single()
            // dismissNow removes the dialog at once, so on the next tab single() finds only the
            // new one.
            dialog.dismissNow()
            assertTrue(!activity.isFinishing)
        }
    }

    @Test
    fun theMenuIsTheOneOfTheOtherMainScreen() {
        val activity = main()
        val menu = shadowOf(activity).optionsMenu
        // It has the same five items as MainOldActivity's menu, and the tutorial item behaves the
        // same way.
        assertEquals(5, menu.size())
        activity.onOptionsItemSelected(menu.findItem(R.id.action_open_tutorial))
        assertEquals(xyz.dravanix.likecounter.tutorial.TutorialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun homesButtonOpensInstagram() {
        val activity = main()
        shown(activity)!!.requireView().findViewById<View>(R.id.openInstagramButton)!!.performClick()
        assertEquals("https://www.instagram.com/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun belowApi29TheStoragePermissionIsAskedTwiceThenTheToastShows() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            val activity = main()
            val permissions = activity.requiredPermissions.toTypedArray()
            // This activity names its request code permissionRequestCode. Two refusals leave the
            // count at 2 and show the settings toast.
            activity.onRequestPermissionsResult(activity.permissionRequestCode, permissions, intArrayOf(-1, -1))
            activity.onRequestPermissionsResult(activity.permissionRequestCode, permissions, intArrayOf(-1, -1))
            assertEquals(2, activity.permissionRequestCount)
            assertEquals(activity.getString(R.string.set_permissions_in_settings), ShadowToast.getTextOfLatestToast())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun theMainScreenStartsTheClipboardWatchAndACopiedLinkLeadsToTheLikeScreen() {
        val app = RuntimeEnvironment.getApplication()
        val mainOld = Robolectric.buildActivity(MainOldActivity::class.java).setup().get()
        // Setting up MainOldActivity starts ForegroundService, and the application shadow records
        // that start.
        val start = shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, start.component!!.className)
        // Only create is called, so the service's onCreate sets up the clipboard watch without
        // onStartCommand running.
        val service = Robolectric.buildService(ForegroundService::class.java, start).create().get()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // A link on a host other than Instagram must not produce a tappable notification.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://example.com/p/CxImage01/"))
        AppRun.idle()
        // Only notifications with a contentIntent are counted, so any others the service posts are
        // left out.
        assertEquals(0, notifications.allNotifications.count { it.contentIntent != null })

        val link = "https://www.instagram.com/p/CxImage01/?igsh=x"
        clipboard.setPrimaryClip(ClipData.newPlainText("text", link))
        AppRun.idle()
        // single() requires exactly one tappable notification, and its saved intent opens the
        // splash.
        val tap = shadowOf(notifications.allNotifications.single { it.contentIntent != null }.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        AppRun.afterSplash(splash)
        val like = shadowOf(splash).nextStartedActivity
        assertEquals(LikeActivity::class.java.name, like.component!!.className)
        // The link reaches the like screen unchanged, query string included.
        assertEquals(link, like.getStringExtra(Intent.EXTRA_TEXT))
        val likeScreen = Robolectric.buildActivity(LikeActivity::class.java, like).setup().get()
        AppRun.waitFor { AppRun.texts(likeScreen).containsAll(listOf("sunny.day", "1,234")) }

        // After onDestroy, a new link adds no notification, so the count stays at 1.
        service.onDestroy()
        clipboard.setPrimaryClip(ClipData.newPlainText("text", link + "&again"))
        AppRun.idle()
        assertEquals(1, notifications.allNotifications.count { it.contentIntent != null })
        assertTrue(mainOld.findViewById<RecyclerView>(R.id.postRecyclerView) != null)
    }

    @Test
    fun thePopupScreenShowsItsLayout() {
        val popup = Robolectric.buildActivity(PopupActivity::class.java).setup().get()
        // The content frame holds exactly one child, the layout the popup sets.
        assertTrue(popup.findViewById<View>(android.R.id.content)!!.let { it as android.view.ViewGroup }.childCount == 1)
    }
}
