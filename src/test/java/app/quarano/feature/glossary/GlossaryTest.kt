package app.quarano.feature.glossary

import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.quarano.AppHost
import app.quarano.MainActivity
import app.quarano.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A glossary chapter's page: loaded from the assets, revealed, and closed with back. */
@RunWith(RobolectricTestRunner::class)
class GlossaryTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theInfoButtonShowsTheScreensChapterAndBackClosesIt() = AppHost.serveFeeds(File("stubs/feeds")).use {
        AppHost.answerImages()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        AppHost.settle { activity.findViewById<View>(R.id.flare_button)?.scaleX == 1f }
        activity.findViewById<View>(R.id.flare_button).performClick()
        AppHost.settle { navController.currentDestination?.id == R.id.navigation_flare }
        activity.findViewById<View>(R.id.toolbar_info_button).performClick()
        AppHost.settle(500)
        val dialogView = navHost.childFragmentManager.fragments.last().requireView()
        val webView = dialogView.findViewById<WebView>(R.id.web_view)
        assertEquals("file:///android_asset/glossary/en/solar_flares.html", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, dialogView.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle(1000) { navController.currentDestination?.id == R.id.navigation_flare }
        assertEquals(R.id.navigation_flare, navController.currentDestination?.id)
    }
}
