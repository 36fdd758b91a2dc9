package app.briradex.dao

import app.chart.config.ChartDataSource
import app.coroutines.LoadingState
import app.update.UpdateChecker
import app.update.UpdateChecker.UpdateResult
import app.forceUpdateKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.telsavo.quarano.library.data.QuaraNoApi2
import net.telsavo.quarano.library.solar_wind.data.SolarWindData
import java.util.concurrent.CancellationException

internal class SolarWindRepository(
    private val api: QuaraNoApi2,
    private val solarWindDao: SolarWindDao,
    private val updateCheckerData: UpdateChecker
) : ChartDataSource<List<SolarWindData>> {

    override fun observeFeed(force: Boolean): Flow<LoadingState> = flow {

        // Loading goes out before the update starts, so collectors get a state before any network or
        // database work.
        emit(LoadingState.Loading.INSTANCE)
        when (val result = update(force)) {
            UpdateResult.UpToDate -> emit(LoadingState.Idle.INSTANCE)
            is UpdateResult.Failure -> emit(LoadingState.ErrorLoading(result.throwable))
            is UpdateResult.Success -> emit(LoadingState.Complete.INSTANCE)
        }
    }

    override fun observeState(): Flow<List<SolarWindData>> = NonEmptyFlow(solarWindDao.loadRecent(30 * 2 * 6 * 12))

    /**
     * Fetches and stores new data; [force] skips the update checker and requests a fresh cache key
     */
    suspend fun update(
        force: Boolean
    ): UpdateResult {
        if (force || updateCheckerData.isUpdateNeeded(60L)) {

            val data: List<SolarWindData>
            try {
                val map = api.getSolarWind(if (force) forceUpdateKey() else "")
                data = map.map {
                    // Values 0 to 2 are required; a shorter array or a non-numeric entry throws
                    // and returns Failure. Values 3 to 6 may be missing and become null. time is
                    // the key times 10, e.g. "17" gives 170.
                    SolarWindData(
                        time = it.key.toLong() * 10,
                        density = it.value[0].toDouble(),
                        speed = it.value[1].toDouble(),
                        temperature = it.value[2].toDouble(),
                        bt = it.value.getOrNull(3)?.toDouble(),
                        bz = it.value.getOrNull(4)?.toDouble(),
                        by = it.value.getOrNull(5)?.toDouble(),
                        bx = it.value.getOrNull(6)?.toDouble()
                    )
                }
            } catch (cause: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine is not reported as a
                // Failure.
                if (cause is CancellationException) throw cause
                return UpdateResult.Failure(cause)
            }
            // Insert errors are not caught here. They propagate and skip markUpdated, so the next
            // call checks again.
            withContext(Dispatchers.IO) { solarWindDao.insert(data) }
            updateCheckerData.markUpdated()
            return UpdateResult.Success(data)
        }
        return UpdateResult.UpToDate
    }

}
