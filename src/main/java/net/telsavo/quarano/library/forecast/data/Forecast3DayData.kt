/*
 * Holds a three-day forecast as geomagnetic, radiation and X-ray item arrays, built from
 * QuaraNoApi2.ForecastData or decoded from JSON. The secondary constructor maps each source entry
 * to its ForecastItem and turns the date text into epoch milliseconds through parseDate. toJson
 * and fromJson both use the generated serializer with the default Json.
 */
package net.telsavo.quarano.library.forecast.data

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import net.telsavo.quarano.library.data.QuaraNoApi2

@Serializable
@Keep
class Forecast3DayData(
        val geomagnetic : Array<ForecastItem.GeoItem>,
        val radiation : Array<ForecastItem.RadiationItem>,
        val xRay : Array<ForecastItem.XRayItem>
){

    constructor(data: QuaraNoApi2.ForecastData) : this(
            data.geomagnetic.map {
                ForecastItem.GeoItem(parseDate(it.date), it.percent_active, it.percent_minor_storm, it.percent_major_storm)
            }.toTypedArray(),
            data.radiation.map {
                ForecastItem.RadiationItem(parseDate(it.date), it.percent)
            }.toTypedArray(),
            data.x_ray.map {
                ForecastItem.XRayItem(parseDate(it.date), it.percent_m, it.percent_x)
            }.toTypedArray()
    )

    fun toJson() : String = json.encodeToString(serializer(), this)

    companion object {
        private val formatter by lazy(LazyThreadSafetyMode.NONE) { SimpleDateFormat("yyyy MMM dd", Locale.ENGLISH) }
        val json by lazy(LazyThreadSafetyMode.NONE) { Json }

        fun fromJson(value: String): Forecast3DayData = json.decodeFromString(serializer(), value)

        // Only the first three non-empty space-separated tokens (year, month, day) are parsed
        private fun parseDate(value: String) : Long {
            // Repeated spaces leave empty tokens, which are dropped here; if fewer than three
            // tokens remain, the index access throws.
            val date = value.split(" ")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }.let { "${it[0]} ${it[1]} ${it[2]}" }
            // The result is midnight of that day in the default time zone, in milliseconds; text
            // that cannot be parsed throws ParseException.
            return formatter.parse(date)!!.time
        }
    }
}
