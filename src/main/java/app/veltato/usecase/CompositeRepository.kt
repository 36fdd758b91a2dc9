package app.veltato.usecase

import android.content.SharedPreferences
import androidx.core.content.edit
import app.weather.domain.AlertNotifier
import app.weather.domain.WeatherListener
import net.telsavo.quarano.library.geomagnetic.data.KpIndexData

/**
 * Remembers the geomagnetic storm level last alerted and hands a newer one to the listener.
 */
class CompositeRepository(
    private val preferences: SharedPreferences,
    private val listener: WeatherListener,
) {
    /** Alerts when the newest sample is a storm of another level than the last one alerted. */
    fun alertIfNew(newest: KpIndexData) {
        val level = AlertNotifier.geomagneticLevel(newest)
        if (level == preferences.getInt(KEY, 0)) return
        preferences.edit { putInt(KEY, level) }
        if (level > 0) listener.onKpIndex(newest)
    }

    private companion object {
        const val KEY = "weather.alert.geomagnetic.level"
    }
}
