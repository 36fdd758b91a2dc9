package app.quarano.feature.disk

import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import app.quarano.AppHost
import app.quarano.MainActivity
import app.quarano.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The solar disk: the latest SDO 131 image fetched into the cache and shown, old ones trimmed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiskTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theLatestImageIsShownAndOldOnesTrimmed() {
        val images = mutableListOf<String>()
        AppHost.answerImages(images)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val folder = File(activity.getExternalFilesDirs(null).first(), "suvi_images/0131").apply { mkdirs() }
        (1..3).forEach { File(folder, "old$it").apply { writeText("$it"); setLastModified(it * 1000L) } }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.navigation_disk)
        AppHost.settle(200)
        val image = navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<ImageView>(R.id.suvi_image)
        AppHost.settle { image.drawable != null }
        assertNotNull(image.drawable)
        assertTrue(images.any { it.endsWith("/latest_1024_0131.jpg") })
        navHost.navController.popBackStack()
        AppHost.settle { folder.list()!!.size == 2 }
        assertEquals(2, folder.list()!!.size)
        assertTrue(folder.list()!!.none { it.startsWith("old1") || it.startsWith("old2") })
    }
}
