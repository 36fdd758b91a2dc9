/*
 * Launches the activity named by the package's launcher intent under Robolectric with native
 * graphics. Feeds are served from stubs/feeds and image requests are answered from stubs/images.
 * After eight seconds of settling, it draws the window's decor view into a bitmap saved as
 * target/screen.png, then prints every visible non-blank text and each requested image URL.
 */
package app.quarano

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README), not a test: starts the app from its launcher intent against
 * the stand-ins, writes target/screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Koin is stopped after the run so that a later test in the same process can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        AppHost.serveFeeds(File("stubs/feeds")).use {
            val images = mutableListOf<String>()
            AppHost.answerImages(images)
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // The class name comes from the manifest's launcher entry, not from a fixed activity
            // type.
            val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
            AppHost.settle(8000)
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: target/screen.png (${root.width}x${root.height})")
            printTexts(root)
            println("Images: $images")
        }
    }

    private fun printTexts(view: View) {
        // An invisible or gone view hides its whole subtree, so the walk stops there.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("Text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
