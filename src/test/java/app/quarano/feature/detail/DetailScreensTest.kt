package app.quarano.feature.detail

import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.quarano.AppHost
import app.quarano.MainActivity
import app.quarano.R
import com.github.mikephil.charting.charts.BarLineChartBase
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import app.chart.config.ChartRange
import app.quarano.feature.flare.chart.XRayViewModel
import app.quarano.feature.proton.chart.ProtonViewModel
import java.io.File
import standin.dataserver.FeedServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The detail screens as a user reaches them: a tap on a home button, the screen's cards, back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailScreensTest {
    private lateinit var refreshes: FeedServer

    @After
    fun tearDown() = stopKoin()

    private fun open(button: Int, destination: Int, back: Boolean = true, check: (MainActivity, NavController) -> Unit) = AppHost.serveFeeds(File("stubs/feeds")).use { server ->
        refreshes = server
        AppHost.answerImages()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        AppHost.settle { activity.findViewById<View>(button)?.scaleX == 1f }
        activity.findViewById<View>(button).performClick()
        AppHost.settle { navController.currentDestination?.id == destination && activity.findViewById<View>(R.id.chart_merge)?.alpha == 1f }
        assertEquals(destination, navController.currentDestination?.id)
        check(activity, navController)
        if (!back) return@use
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle(1000)
        assertEquals(R.id.navigation_home, navController.currentDestination?.id)
    }

    @Test
    fun geomagneticButtonOpensTheKpScreen() = open(R.id.geo_button, R.id.navigation_geomagnetic) { activity, _ ->
        val screenViews = FirebaseAnalytics.getInstance(activity).events.filter { it.first == FirebaseAnalytics.Event.SCREEN_VIEW }
        assertEquals("Geomagnetic Screen", screenViews.last().second.getString(FirebaseAnalytics.Param.SCREEN_NAME))
        val chart = activity.findViewById<BarLineChartBase<*>>(R.id.geo_chart)
        assertTrue(chart.data!!.sets().single().entries.isNotEmpty())
        assertTrue(activity.findViewById<TextView>(R.id.weather_status_value_current).text.isNotEmpty())
        assertEquals(1f, activity.findViewById<View>(R.id.forecast_merge).alpha)
        val fetched = refreshes.requests("kp-index.json")
        activity.findViewById<View>(R.id.bottom_update_button).performClick()
        AppHost.settle { refreshes.requests("kp-index.json") > fetched }
        assertEquals(fetched + 1, refreshes.requests("kp-index.json"))
    }

    @Test
    fun flareButtonOpensTheXRayScreenAndItsRangeChoiceSticks() = open(R.id.flare_button, R.id.navigation_flare) { activity, _ ->
        val chart = activity.findViewById<BarLineChartBase<*>>(R.id.x_ray_chart)
        activity.findViewById<View>(R.id.chart_3day_chip).performClick()
        AppHost.settle { chart.data!!.sets().single().entries.size == 864 }
        assertEquals(864, chart.data!!.sets().single().entries.size)
        assertEquals(ChartRange.Long, GlobalContext.get().get<XRayViewModel>().preferences.chartMode)
        assertTrue(activity.findViewById<TextView>(R.id.weather_status_value_24).text.isNotEmpty())
    }

    @Test
    fun radiationButtonOpensTheProtonScreen() = open(R.id.proton_button, R.id.navigation_proton) { activity, _ ->
        val chart = activity.findViewById<BarLineChartBase<*>>(R.id.x_ray_chart)
        assertTrue(chart.data!!.sets().single().entries.isNotEmpty())
        assertTrue(activity.findViewById<TextView>(R.id.weather_status_value_current).text.startsWith("No solar radiation"))
        activity.findViewById<View>(R.id.chart_3day_chip).performClick()
        AppHost.settle(300)
        assertEquals(ChartRange.Long, GlobalContext.get().get<ProtonViewModel>().preferences.chartMode)
    }

    @Test
    fun auroraButtonOpensThePowerChartAndTheOvationImages() = open(R.id.aurora_button, R.id.navigation_aurora) { activity, _ ->
        val chart = activity.findViewById<BarLineChartBase<*>>(R.id.hemispheric_chart)
        val (north, south) = chart.data!!.sets()
        assertTrue(north.entries.all { it.y >= 0 } && south.entries.all { it.y <= 0 })
        assertTrue(activity.findViewById<TextView>(R.id.weather_status_value_24).text.endsWith("GW"))
        AppHost.settle { activity.findViewById<android.widget.ImageView>(R.id.ovation_image1).drawable != null }
        val image = activity.findViewById<View>(R.id.north_ovation_merge).findViewById<android.widget.ImageView>(R.id.ovation_image1)
        val bitmap = (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals(0, android.graphics.Color.alpha(bitmap.getPixel(0, 0)))
    }

    @Test
    fun aDetailScreenShowsTheAdCardAndItsMenuOpensTheBillingScreen() =
        open(R.id.geo_button, R.id.navigation_geomagnetic, back = false) { activity, navController ->
            AppHost.settle { activity.findViewById<TextView>(R.id.ad_headline)?.text?.isNotEmpty() == true }
            assertEquals("Clear skies tonight", activity.findViewById<TextView>(R.id.ad_headline).text.toString())
            activity.findViewById<View>(R.id.bottom_sheet_button).performClick()
            AppHost.settle { navController.currentDestination?.id == R.id.navigation_bottom_sheet }
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val sheet = navHost.childFragmentManager.fragments.last().requireView() as NavigationView
            sheet.menu.performIdentifierAction(R.id.navigation_billing, 0)
            AppHost.settle { navController.currentDestination?.id == R.id.navigation_billing }
            assertEquals(R.id.navigation_billing, navController.currentDestination?.id)
        }
}
