package net.telsavo.quarano.library.data

import app.chart.config.HttpClientConfigurator
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable
import net.telsavo.quarano.library.xray.data.XRayFlareEventData

/**
 * The app's data server: six JSON feeds. Map keys are times in epoch seconds divided by ten. A
 * non-empty cache-buster is sent as the query parameter t.
 */
object QuaraNoApi2 {

    /** Where the feeds are served from: the system property quarano.data.url. */
    @JvmStatic
    var baseUrl: String = System.getProperty("quarano.data.url", "")

    private val client by lazy { HttpClient(Android) { HttpClientConfigurator.instance.invoke(this) } }

    private suspend inline fun <reified T> fetch(feed: String, cacheBuster: String): T =
        client.get("${baseUrl.trimEnd('/')}/$feed") {
            if (cacheBuster.isNotEmpty()) parameter("t", cacheBuster)
        }

    /** Solar wind: density, speed, temperature, then bt, bz, by, bx where known. */
    suspend fun getSolarWind(cacheBuster: String): Map<Long, List<Double>> = fetch("solar-wind.json", cacheBuster)

    /** Hemispheric power in GW: northern, southern. */
    suspend fun fetchHemisphericPower(cacheBuster: String): Map<Long, List<Int>> =
        fetch("hemispheric-power.json", cacheBuster)

    /** Kp index. */
    suspend fun getKpIndex(cacheBuster: String): Map<Long, Double> = fetch("kp-index.json", cacheBuster)

    /** Integral proton flux (>= 10 MeV). */
    suspend fun getProtons(cacheBuster: String): Map<Long, Double> = fetch("proton-flux.json", cacheBuster)

    suspend fun getForecast(cacheBuster: String): ForecastData = fetch("forecast-3-day.json", cacheBuster)

    /** X-ray flux (0.1-0.8 nm) and the latest flare. */
    suspend fun getXRay(cacheBuster: String): XRayFluxData = fetch("x-ray.json", cacheBuster)

    @Serializable
    class XRayFluxData(
        private val last6Hours: Map<Long, Double>,
        private val all: Map<Long, Double>,
        private val lastEvent: XRayFlareEventData,
    ) {
        fun getLast6HoursData(): Map<Long, Double> = last6Hours
        fun getAllData(): Map<Long, Double> = all
        fun getLastEvent(): XRayFlareEventData = lastEvent
    }

    /** The 3-day forecast; dates read "yyyy MMM dd". */
    @Serializable
    class ForecastData(
        val geomagnetic: List<Geomagnetic>,
        val radiation: List<Radiation>,
        val x_ray: List<XRay>,
    ) {
        @Serializable
        class Geomagnetic(
            val date: String,
            val percent_active: Int,
            val percent_minor_storm: Int,
            val percent_major_storm: Int,
        )

        @Serializable
        class Radiation(val date: String, val percent: Int)

        @Serializable
        class XRay(val date: String, val percent_m: Int, val percent_x: Int)
    }
}
