/*
 * Starts MainActivity under Robolectric with native graphics and checks the app as it starts: the
 * home destination, the alert topic subscriptions, the resolution of every Koin definition, the
 * home buttons' colours and the background image folder. Feeds are JSON files written into a
 * temporary folder that AppHost serves. Image requests are answered from local files, and Koin is
 * stopped after each test.
 */
package app.quarano

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.quarano.di.AppModule
import app.quarano.di.ImageModule
import app.quarano.di.WeatherModules
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The app as it starts: Koin, MainActivity, the home screen and its background image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() = stopKoin()

    /**
     * Writes one feed's JSON under its file name in the served folder.
     */
    private fun serve(feed: String, json: String) = File(folder.root, feed).writeText(json)

    @Test
    fun theAppStartsAtHomeAndSubscribesToTheAlertTopics() {
        AppHost.answerImages()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.settle(500)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_home, navHost.navController.currentDestination?.id)
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(
            listOf("alert-v3-geomagnetic-storm", "alert-v3-radiation-storm", "alert-v3-x-ray-event")))
    }

    @Test
    fun everyKoinDefinitionResolvesToAnObject() {
        AppHost.answerImages()
        val koin = GlobalContext.get()
        // The definitions are read by reflection through the getDefinitions getter of each of the
        // three listed modules.
        val definitions = listOf(AppModule.appModule, WeatherModules.weatherModule, ImageModule.imageModule)
            .flatMap { Module::class.java.getMethod("getDefinitions").invoke(it) as Set<BeanDefinition<*>> }
        // The count pins the modules' contents, so adding or removing a definition means changing
        // 43.
        assertEquals(43, definitions.size)
        // Each definition is resolved by its primary type and qualifier, and the type's name
        // serves as the failure message.
        definitions.forEach { assertNotNull(it.primaryType.toString(), koin.get<Any>(it.primaryType as kotlin.reflect.KClass<Any>, it.qualifier, null)) }
    }

    @Test
    fun homeButtonsTakeTheLevelColoursAndPopIn() {
        // Keys are epoch seconds divided by ten, so these two Kp samples lie 180 seconds apart and
        // 7.3 is the newest.
        serve("kp-index.json", """{"170000000": 2.0, "170000018": 7.3}""")
        serve("x-ray.json", """{"last6Hours": {"170000000": 2.0E-4}, "all": {"170000000": 2.0E-4}, "lastEvent": {"beginTime": 1700000000, "beginClass": "X2.0"}}""")
        serve("proton-flux.json", """{"170000000": 150.0}""")
        serve("hemispheric-power.json", """{"170000000": [1, 0]}""")
        AppHost.serveFeeds(folder.root).use {
            AppHost.answerImages()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Samples one pixel of the drawn button, near its left edge at mid height, and takes
            // it as the button's colour.
            fun colour(id: Int) = activity.findViewById<View>(id)!!.let { button ->
                Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888)
                    .also { button.draw(Canvas(it)) }.getPixel(button.width / 20, button.height / 2)
            }
            val buttons = listOf(R.id.geo_button, R.id.flare_button, R.id.proton_button, R.id.aurora_button)
            // The expected colours pair with the buttons in order: Kp 7.3 and the X2.0 flare give
            // major storm, proton flux 150 gives minor storm, and hemispheric power of 1 GW gives
            // active.
            val expected = listOf(R.color.alert_major_storm, R.color.alert_major_storm, R.color.alert_minor_storm, R.color.alert_active)
                .map { activity.getColor(it) }
            // Settling ends once all four colours match, or after five seconds; the assertion then
            // reports any mismatch.
            AppHost.settle { buttons.map { colour(it) } == expected }
            assertEquals(expected, buttons.map { colour(it) })
            // A visible button at a scale of 1 shows that the pop-in has finished.
            buttons.forEach {
                val button = activity.findViewById<View>(it)!!
                assertEquals(View.VISIBLE, button.visibility)
                assertEquals(1f, button.scaleX)
            }
        }
    }

    @Test
    fun theBackgroundImageIsFetchedOncePerSlotAndTrimmed() {
        val images = mutableListOf<String>()
        AppHost.serveFeeds(folder.root).use {
            AppHost.answerImages(images)
            val first = Robolectric.buildActivity(MainActivity::class.java).setup()
            // Waits first for an image request, then for the downloaded file to appear in
            // bg_images.
            AppHost.settle { images.isNotEmpty() }
            val folder = File(first.get().getExternalFilesDir(null), "bg_images")
            AppHost.settle { (folder.list()?.size ?: 0) > 0 }
            (1..3).forEach { File(folder, "old$it").apply { writeText("$it"); setLastModified(it * 1000L) } }
            // The three files written above have modification times of 1000 to 3000 ms, older than
            // the download, and destroying the activity is expected to trim the folder to two
            // files.
            first.pause().stop().destroy()
            AppHost.settle { folder.list()!!.size == 2 }
            val second = Robolectric.buildActivity(MainActivity::class.java).setup()
            // A second start in the same slot must reuse the stored image, so there is still one
            // request and there are still two files.
            AppHost.settle(1000)
            assertEquals(1, images.size)
            assertEquals(2, folder.list()!!.size)
            second.pause().stop().destroy()
        }
    }
}
