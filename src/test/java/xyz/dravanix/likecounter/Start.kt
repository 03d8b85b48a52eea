package xyz.dravanix.likecounter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import xyz.dravanix.likecounter.repost.RegramActivity
import java.io.File

/**
 * The app's start, with Robolectric as its host:
 * `mvn -B test -Dtest=Start [-Dpost=CxImage01 | -Dlink=URL] [-Dregram]`.
 * Without a post it starts as the launcher does; with one it starts as a link shared to the app
 * does: -Dpost names a post of the Instagram stand-in (CxImage01, CxVideo01, CxSide01), shared as
 * Instagram shares it (https://www.instagram.com/p/<post>/?igsh=start), -Dlink any link, and
 * -Dregram shares it with the app's second share target, the regram screen. The stand-in answers
 * for Instagram, as the https proxy and the backup client's proxy. Each screen the app goes through is printed
 * with the texts it shows, and drawn to target/start/<n>-<Screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val standIn = AppRun.standInAsProxy()
        val post = System.getProperty("post")
        val link = System.getProperty("link") ?: post?.let { "https://www.instagram.com/p/$it/?igsh=start" }
        val app = RuntimeEnvironment.getApplication()
        val first: Class<out Activity> = if (System.getProperty("regram") != null) RegramActivity::class.java else SplashActivity::class.java
        var intent = Intent(app, first).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        if (link != null) intent = Intent(app, first).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        var screen = 1
        var activity: Activity = Robolectric.buildActivity(first, intent).setup().get()
        while (true) {
            val next = settle(activity)
            println("[$screen] ${activity.javaClass.simpleName}: ${AppRun.texts(activity)}")
            draw(activity, File(out, "$screen-${activity.javaClass.simpleName}.png"))
            if (next == null) break
            activity = AppRun.next(activity).get()
            screen++
        }
        AppRun.stop(standIn)
    }

    /** Lets the screen load: returns once it opens another screen, or once it has shown the same for 2 s. */
    private fun settle(activity: Activity): Intent? {
        var shown = AppRun.texts(activity)
        var since = System.currentTimeMillis()
        val end = since + 20000
        while (System.currentTimeMillis() < end) {
            AppRun.idle(100)
            Thread.sleep(50)
            shadowOf(activity).peekNextStartedActivity()?.let { return it }
            val now = AppRun.texts(activity)
            if (now != shown) {
                shown = now
                since = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since > 2000 && activity !is SplashActivity) {
                return null
            }
        }
        return null
    }

    private fun draw(activity: Activity, file: File) {
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
