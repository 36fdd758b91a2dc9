package app.quarano.feature.glossary

import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.quarano.AppHost
import app.quarano.MainActivity
import app.quarano.R
import app.quarano.feature.glossary.data.GlossaryChapter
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
    fun aChapterIsShownAndBackClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        navController.navigate(R.id.action_global_navigation_glossary_detail, bundleOf("chapter" to GlossaryChapter.SolarFlares))
        AppHost.settle(500)
        val dialogView = navHost.childFragmentManager.fragments.last().requireView()
        val webView = dialogView.findViewById<WebView>(R.id.web_view)
        assertEquals("file:///android_asset/glossary/en/solar_flares.html", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, dialogView.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle(1000) { navController.currentDestination?.id == R.id.navigation_home }
        assertEquals(R.id.navigation_home, navController.currentDestination?.id)
    }
}
