package app.chart.config

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The chart range chosen for one chart type, kept under the type's preference key.
 */
class UserPreferences(
    private val preferences: SharedPreferences,
    private val type: ChartType,
    private val defaultRange: ChartRange,
) {
    var chartMode: ChartRange
        get() = preferences.getString(type.preferenceKey, null)
            ?.let { name -> ChartRange.values().firstOrNull { it.name == name } } ?: defaultRange
        set(value) = preferences.edit { putString(type.preferenceKey, value.name) }
}
