package app.quarano.xray.ui

import android.content.SharedPreferences
import androidx.core.content.edit
import app.weather.domain.AlertNotifier
import app.weather.domain.WeatherListener
import net.telsavo.quarano.library.xray.data.XRayFlareEventData

/**
 * Remembers the flare last alerted and hands a newer flare of radio-blackout strength to the
 * listener.
 */
class XRayPreferenceRepository(
    private val preferences: SharedPreferences,
    private val listener: WeatherListener,
) {
    /** Alerts once per flare (by its begin time), when it reaches R1 or more. */
    fun alertIfNew(newest: XRayFlareEventData) {
        if (newest.beginTime == preferences.getLong(KEY, 0L)) return
        val level = AlertNotifier.radioBlackoutLevel(newest.maxClass ?: newest.beginClass)
        if (level == 0) return
        preferences.edit { putLong(KEY, newest.beginTime) }
        listener.onXRayFlare(newest)
    }

    private companion object {
        const val KEY = "weather.alert.x_ray.begin_time"
    }
}
