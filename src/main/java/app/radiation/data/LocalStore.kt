package app.radiation.data

import android.content.SharedPreferences
import androidx.core.content.edit
import app.radiation.ProtonData
import app.weather.domain.WeatherListener

/**
 * Remembers the radiation storm level last alerted and hands a newer one to the listener.
 */
class LocalStore(
    private val preferences: SharedPreferences,
    private val listener: WeatherListener,
) {
    /** Alerts when the newest sample is a storm of another level than the last one alerted. */
    fun alertIfNew(newest: ProtonData) {
        val level = newest.level
        if (level == preferences.getInt(KEY, 0)) return
        preferences.edit { putInt(KEY, level) }
        if (level > 0) listener.onForecast(newest)
    }

    private companion object {
        const val KEY = "weather.alert.radiation.level"
    }
}
