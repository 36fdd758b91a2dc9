package net.telsavo.quarano.library.forecast.data

import kotlinx.serialization.Serializable

/**
 * One day of the 3-day forecast (time: that day's start in epoch milliseconds), with the
 * chances in percent.
 */
@Serializable
sealed class ForecastItem {
    abstract val time: Long

    @Serializable
    data class GeoItem(override val time: Long, val active: Int, val minor: Int, val major: Int) : ForecastItem()

    @Serializable
    data class RadiationItem(override val time: Long, val percent: Int) : ForecastItem()

    @Serializable
    data class XRayItem(override val time: Long, val m: Int, val x: Int) : ForecastItem()
}
