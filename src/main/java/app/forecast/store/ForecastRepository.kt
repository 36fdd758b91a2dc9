/*
 * Keeps a three-day forecast as JSON in shared preferences and acts as a chart data source for it.
 * observeFeed runs a refresh through fetchForecast and turns its result into loading states.
 * observeState sends the stored copy first, then holds a preference listener tied to its channel
 * until the collector closes.
 */
package app.forecast.store

import android.content.SharedPreferences
import androidx.core.content.edit
import app.chart.config.ChartDataSource
import app.coroutines.LoadingState
import app.forceUpdateKey
import app.update.UpdateChecker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import net.telsavo.quarano.library.data.QuaraNoApi2
import net.telsavo.quarano.library.forecast.data.Forecast3DayData
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

class ForecastRepository(
    private val api: QuaraNoApi2,
    @JvmField val preferences: SharedPreferences,
    private val updateChecker: UpdateChecker
) : ChartDataSource<Forecast3DayData> {

    companion object {

        private const val FORECAST_3DAY_DATA = "weather.v3.forecast.data"
        private const val ONE_DAY = 86400L

        /**
         * Gives null when nothing is stored, because the !! throws inside runCatching, and also
         * when parsing fails.
         */
        fun loadCachedForecast(preferences: SharedPreferences): Forecast3DayData? =
            runCatching { Forecast3DayData.fromJson(preferences.getString(FORECAST_3DAY_DATA, null)!!) }.getOrNull()

    }


    override fun observeFeed(force: Boolean): Flow<LoadingState> = flow {
        emit(LoadingState.Loading.INSTANCE)
        when (val result = fetchForecast(force)) {
            UpdateChecker.UpdateResult.UpToDate -> emit(LoadingState.Idle.INSTANCE)
            is UpdateChecker.UpdateResult.Failure -> emit(LoadingState.ErrorLoading(result.throwable))
            is UpdateChecker.UpdateResult.Success -> emit(LoadingState.Complete.INSTANCE)
        }
    }

    override fun observeState(): Flow<Forecast3DayData> = channelFlow<Forecast3DayData> {
        // Skips the send if the collector was cancelled before the cached copy could be sent.
        loadCachedForecast(preferences)?.let { if (isActive) sendBlocking(it) }
        val listener = ForecastPrefsListener(this@ForecastRepository, this)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            // The listener is removed on close so that it does not outlive the collector.
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    private suspend fun fetchForecast(force: Boolean): UpdateChecker.UpdateResult {
        // every day at 22:20 UTC
        val checkTime = ZonedDateTime.now(ZoneId.of("UTC"))
            .withHour(22).withMinute(20).withSecond(0).toEpochSecond()
        // With no earlier check this is 0, so the skip test fails and a fetch runs. If the last
        // stored mark was yesterday's 22:20, then lastChecked + ONE_DAY equals checkTime, which is
        // not greater, so a fetch runs again.
        val lastChecked = updateChecker.lastCheckedAt() ?: 0L
        if (!force && lastChecked + ONE_DAY > checkTime) return UpdateChecker.UpdateResult.UpToDate
        return try {
            val data = Forecast3DayData(
                    api.getForecast(if (force) forceUpdateKey() else "")
                    )
            preferences.edit { putString(FORECAST_3DAY_DATA, data.toJson()) }
            // Saves today's 22:20 UTC mark rather than the current time, which lines up the daily
            // comparison above.
            updateChecker.prefs.edit { putLong(updateChecker.key, checkTime) }
            UpdateChecker.UpdateResult.Success(data)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is never reported as a Failure.
            throw e
        } catch (e: Throwable) {
            UpdateChecker.UpdateResult.Failure(e)
        }
    }



}
