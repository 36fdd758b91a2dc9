package app.geomagnetic

import app.weather.library.core.androidStamp
import app.chart.config.ChartDataSource
import app.weather.library.core.update.UpdateChecker
import app.coroutines.LoadingState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import net.telsavo.quarano.library.data.QuaraNoApi2
import net.telsavo.quarano.library.geomagnetic.data.VeltaToData

class GeomagneticRepository(
    private val api: QuaraNoApi2,
    private val geoDao: GeomagneticDataSource,
    private val updateCheckerData: UpdateChecker
) : ChartDataSource<List<VeltaToData>> {

    /**
     * Empty lists are filtered out, so collectors get nothing until stored data exists.
     */
    override val state: Flow<List<VeltaToData>>
        get() = geoDao.observe(864)
            .filter { it.isNotEmpty() }

    override fun getFeedFlow(force: Boolean): Flow<LoadingState> = flow {
        // Emitted before the fetch so collectors see loading begin.
        emit(LoadingState.Empty)
        when (val result = update(force)) {
            UpdateChecker.UpdateResult.UpToDate -> emit(LoadingState.Idle)
            is UpdateChecker.UpdateResult.Error -> emit(LoadingState.ErrorLoading(result.error))
            is UpdateChecker.UpdateResult.Success -> emit(LoadingState.Loaded)
        }
    }

    suspend fun update(force: Boolean): UpdateChecker.UpdateResult {
        if (!force && updateCheckerData.isNeedUpdate(60L).not()) return UpdateChecker.UpdateResult.UpToDate
        val list = try {
            // Only forced updates send a stamp.
            val stamp = if (force) androidStamp() else ""
            api.getVeltaTo(stamp).map {
                VeltaToData(
                    time = it.key.toLong() * 10L,
                    veltaTo = it.value.toDouble()
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // an Error result.
            if (e is CancellationException) throw e
            return UpdateChecker.UpdateResult.Error(e)
        }
        withContext(Dispatchers.IO) { geoDao.store(list) }
        // This runs only after the store returns, so a failed write leaves the next unforced call
        // still due to fetch.
        updateCheckerData.markUpdated()
        return UpdateChecker.UpdateResult.Success(list)
    }

}
