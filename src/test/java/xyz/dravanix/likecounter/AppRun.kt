package xyz.dravanix.likecounter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import instagram.InstagramStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import xyz.dravanix.likecounter.room.PostItemRoomDatabase
import java.io.File
import java.util.concurrent.TimeUnit

/** Helpers for the job tests: the stand-in server, the main looper, what a screen shows. */
object AppRun {
    fun standIn(): InstagramStandIn = InstagramStandIn.start(File("stubs/instagram/data"), 0)

    /**
     * The stand-in as the proxy to Instagram: the JVM's https proxy, so the clients without one
     * reach it through its tunnel and trust its key store, and the proxy setting, so the backup
     * client reaches it too.
     */
    fun standInAsProxy(): InstagramStandIn = standIn().also {
        androidTmpDir()
        System.setProperty("javax.net.ssl.trustStore", InstagramStandIn.KEY_STORE)
        System.setProperty("javax.net.ssl.trustStorePassword", InstagramStandIn.KEY_STORE_PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", it.proxy().substringAfter(':'))
        System.setProperty(app.network.ProxySetting.PROPERTY, it.proxy())
    }

    /** Ends what standInAsProxy started, and the test's database. */
    fun stop(standIn: InstagramStandIn) {
        standIn.stop()
        listOf("https.proxyHost", "https.proxyPort", app.network.ProxySetting.PROPERTY).forEach(System::clearProperty)
        closeDatabase()
    }

    /**
     * Android points java.io.tmpdir at the app's cache folder, where the FileProvider shares from.
     * Robolectric gives each test a new cache folder, while the JVM keeps the temp folder it read
     * first and FileProvider the folders it first saw: both are pointed at this test's folder. The
     * property itself stays, as Robolectric makes the next test's folders under it.
     */
    fun androidTmpDir() {
        val cache = org.robolectric.RuntimeEnvironment.getApplication().cacheDir.apply { mkdirs() }
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = unsafeField.get(null) as sun.misc.Unsafe
        val tmpdir = Class.forName("java.io.File\$TempDirectory").getDeclaredField("tmpdir")
        @Suppress("DEPRECATION")
        unsafe.putObject(unsafe.staticFieldBase(tmpdir), unsafe.staticFieldOffset(tmpdir), cache)
        val roots = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (roots.get(null) as MutableMap<*, *>).clear()
    }

    fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Runs the main looper while network and database work goes on, until done() or 15 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(50)
            Thread.sleep(20)
        }
    }

    /** The texts that show on screen, in layout order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Waits, in real time as its timer runs, until the splash opens the next screen. */
    fun afterSplash(splash: Activity) = waitFor { shadowOf(splash).peekNextStartedActivity() != null }

    /** Starts, as the system would, the activity that [from] started last. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): ActivityController<Activity> {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("no activity started")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The database is a singleton; each test gets a new one. */
    fun closeDatabase() {
        PostItemRoomDatabase.instance?.close()
        PostItemRoomDatabase.instance = null
    }
}
