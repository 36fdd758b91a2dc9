package net.telsavo.quarano.library.data

import android.app.Application
import android.content.Context
import app.briradex.dao.SolarWindRepository
import app.coroutines.LoadingState
import app.forecast.domain.ForecastUseCase
import app.forecast.store.ForecastRepository
import app.geomagnetic.GeomagneticRepository
import app.quarano.di.QuaraNoDatabaseProvider
import app.quarano.hemispheric.data.HemisphericPowerData
import app.quarano.hemispheric.data.HemisphericRepository
import app.quarano.hemispheric.ui.HemisphericPowerViewModel
import app.quarano.xray.XRayData
import app.quarano.xray.XRayRepository
import app.quarano.xray.ui.XRayFlareViewModel
import app.radiation.ProtonData
import app.radiation.ProtonRepository
import app.radiation.usecase.ProtonUseCase
import app.update.UpdateChecker
import app.veltato.usecase.KpIndexUseCase
import java.io.File
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.telsavo.quarano.library.geomagnetic.data.KpIndexData
import net.telsavo.quarano.library.solar_wind.data.SolarWindData
import net.telsavo.quarano.library.xray.data.XRayFlareEventData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.dataserver.FeedServer

/** Each feed fetched from the stand-in data server, stored, and read back through its repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataFeedsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("feeds", Context.MODE_PRIVATE)
    private lateinit var server: FeedServer
    private lateinit var db: QuaraNoDatabase

    @Before
    fun setUp() {
        server = FeedServer(folder.root)
        QuaraNoApi2.baseUrl = server.url()
        val databaseModule = module { single { QuaraNoDatabaseProvider.INSTANCE.invoke(this, it) as QuaraNoDatabase } }
        db = koinApplication { androidContext(app); modules(databaseModule) }.koin.get()
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
    }

    private fun serve(feed: String, json: String) = File(folder.root, feed).writeText(json)

    @Test
    fun geomagneticFeedFillsItsTable() = runBlocking {
        serve("kp-index.json", """{"170000000": 3.33, "170000018": 5.0}""")
        val useCase = KpIndexUseCase(GeomagneticRepository(QuaraNoApi2, db.kpIndexDao(), UpdateChecker(prefs, "geo")))
        useCase.update(true)
        assertEquals(LoadingState.Complete.INSTANCE, useCase.state.value)
        assertEquals(listOf(KpIndexData(1700000000, 3.33), KpIndexData(1700000180, 5.0)), useCase.flow.first())
        assertEquals(5, useCase.flow.first().last().index)
    }

    @Test
    fun xRayFeedStoresBothModesAndTheLastFlare() = runBlocking {
        serve("x-ray.json", """{"last6Hours": {"170000000": 1.0E-6}, "all": {"169990000": 2.0E-5, "170000000": 1.0E-6},
            "lastEvent": {"beginTime": 1699990000, "beginClass": "M1.2", "maxTime": 1699990600, "maxClass": "M2.0"}}""")
        val repository = XRayRepository(QuaraNoApi2, db.xRayFluxDao(), db.xRayFlareDao(), UpdateChecker(prefs, "xray"))
        val useCase = XRayFlareViewModel(repository)
        useCase.update(true)
        val (lastHours, all) = useCase.flow.first()
        assertEquals(listOf(XRayData(1700000000, 1.0E-6, 1)), lastHours)
        assertEquals(listOf(XRayData(1699900000, 2.0E-5, 5), XRayData(1700000000, 1.0E-6, 5)), all)
        assertEquals(XRayFlareEventData(1699990000, "M1.2", 1699990600, "M2.0"), repository.getFlareFlow().first())
    }

    @Test
    fun protonFeedReplacesItsTable() = runBlocking {
        serve("proton-flux.json", """{"170000000": 12.5}""")
        val useCase = ProtonUseCase(ProtonRepository(QuaraNoApi2, db.protonFluxDao(), UpdateChecker(prefs, "proton")))
        useCase.update(true)
        serve("proton-flux.json", """{"170000030": 0.4}""")
        useCase.update(true)
        assertEquals(listOf(ProtonData(1700000300, 0.4)), useCase.flow.first())
    }

    @Test
    fun hemisphericPowerFeedFillsItsTable() = runBlocking {
        serve("hemispheric-power.json", """{"170000000": [21, 35]}""")
        val useCase = HemisphericPowerViewModel(HemisphericRepository(QuaraNoApi2, db.hemisphericPowerDao(), UpdateChecker(prefs, "hp")))
        useCase.update(true)
        assertEquals(listOf(HemisphericPowerData(1700000000, 21, 35)), useCase.flow.first())
    }

    @Test
    fun solarWindFeedKeepsTheMissingFieldValuesEmpty() = runBlocking {
        serve("solar-wind.json", """{"170000000": [4.1, 420.0, 90000.0, 5.5], "170000006": [4.0, 410.0, 80000.0]}""")
        val repository = SolarWindRepository(QuaraNoApi2, db.solarWindDao(), UpdateChecker(prefs, "sw"))
        assertTrue(repository.update(true) is UpdateChecker.UpdateResult.Success)
        assertEquals(
            listOf(SolarWindData(1700000060, 4.0, 410.0, 80000.0, null, null, null, null),
                SolarWindData(1700000000, 4.1, 420.0, 90000.0, null, null, null, 5.5)),
            repository.observeState().first())
    }

    @Test
    fun forecastIsKeptInPreferencesAndReadBackAfterARestart() = runBlocking {
        serve("forecast-3-day.json", """{"geomagnetic": [{"date": "2026 Dec 16", "percent_active": 20, "percent_minor_storm": 5, "percent_major_storm": 1}],
            "radiation": [{"date": "2026 Dec 16", "percent": 1}], "x_ray": [{"date": "2026 Dec 16", "percent_m": 30, "percent_x": 5}]}""")
        ForecastUseCase(ForecastRepository(QuaraNoApi2, prefs, UpdateChecker(prefs, "fc"))).update(true)
        server.close()
        val afterRestart = ForecastRepository(QuaraNoApi2, prefs, UpdateChecker(prefs, "fc")).observeState().first()
        assertEquals(20, afterRestart.geomagnetic.single().active)
        assertEquals(1, afterRestart.radiation.single().percent)
        assertEquals(5, afterRestart.xRay.single().x)
    }

    @Test
    fun theForecastIsDueAgainOneDayAfterItsDailySlot() = runBlocking {
        serve("forecast-3-day.json", """{"geomagnetic": [], "radiation": [], "x_ray": []}""")
        val useCase = ForecastUseCase(ForecastRepository(QuaraNoApi2, prefs, UpdateChecker(prefs, "fc")))
        useCase.update(true)
        val slot = ZonedDateTime.now(ZoneOffset.UTC).withHour(22).withMinute(20).withSecond(0).toEpochSecond()
        assertEquals(slot, prefs.getLong("fc", 0))
        useCase.update(false)
        assertEquals(1, server.requests("forecast-3-day.json"))
        prefs.edit().putLong("fc", slot - 86400).commit()
        useCase.update(false)
        assertEquals(2, server.requests("forecast-3-day.json"))
    }

    @Test
    fun anUnforcedUpdateWithinTheIntervalLeavesTheServerAlone() = runBlocking {
        serve("kp-index.json", """{"170000000": 2.0}""")
        val useCase = KpIndexUseCase(GeomagneticRepository(QuaraNoApi2, db.kpIndexDao(), UpdateChecker(prefs, "geo")))
        useCase.update(false)
        useCase.update(false)
        assertEquals(1, server.requests("kp-index.json"))
        assertEquals(LoadingState.Idle.INSTANCE, useCase.state.value)
        useCase.update(true)
        assertEquals(2, server.requests("kp-index.json"))
    }

    @Test
    fun aServerErrorEndsInErrorLoading() = runBlocking {
        val useCase = ProtonUseCase(ProtonRepository(QuaraNoApi2, db.protonFluxDao(), UpdateChecker(prefs, "proton")))
        useCase.update(true)
        assertTrue(useCase.state.value is LoadingState.ErrorLoading)
        assertEquals(1, server.requests("proton-flux.json"))
    }
}
