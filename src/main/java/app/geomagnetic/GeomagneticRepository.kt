/*
 * Supplies Kp index data to a chart: observeState streams stored rows, while observeFeed runs
 * update and maps its result to loading states. update skips the network unless forced or the
 * checker says it is due, then fetches, converts, stores on the IO dispatcher and marks the
 * checker updated.
 */
package app.geomagnetic

import app.forceUpdateKey
import app.chart.config.ChartDataSource
import app.update.UpdateChecker
import app.coroutines.LoadingState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import net.telsavo.quarano.library.data.QuaraNoApi2
import net.telsavo.quarano.library.geomagnetic.data.KpIndexData

class GeomagneticRepository(
    private val api: QuaraNoApi2,
    private val geoDao: GeomagneticDataSource,
    private val updateCheckerData: UpdateChecker
) : ChartDataSource<List<KpIndexData>> {

    override fun observeState(): Flow<List<KpIndexData>> =
        geoDao.observe(864)
            .filter { it.isNotEmpty() }

    override fun observeFeed(force: Boolean): Flow<LoadingState> = flow {
        emit(LoadingState.Loading.INSTANCE)
        // One state always follows Loading: Idle when skipped, ErrorLoading on failure, Complete
        // on success.
        when (val result = update(force)) {
            UpdateChecker.UpdateResult.UpToDate -> emit(LoadingState.Idle.INSTANCE)
            is UpdateChecker.UpdateResult.Failure -> emit(LoadingState.ErrorLoading(result.throwable))
            is UpdateChecker.UpdateResult.Success -> emit(LoadingState.Complete.INSTANCE)
        }
    }

    suspend fun update(force: Boolean): UpdateChecker.UpdateResult {
        if (!force && updateCheckerData.isUpdateNeeded(60L).not()) return UpdateChecker.UpdateResult.UpToDate
        val list = try {
            val stamp = if (force) forceUpdateKey() else ""
            api.getKpIndex(stamp).map {
                // Keys become Long times ten, so key "5" gives time 50; an unparsable key or value
                // throws and becomes a Failure.
                KpIndexData(
                    time = it.key.toLong() * 10L,
                    value = it.value.toDouble()
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // a Failure result.
            if (e is CancellationException) throw e
            return UpdateChecker.UpdateResult.Failure(e)
        }
        withContext(Dispatchers.IO) { geoDao.store(list) }
        // Reached only after a successful store, so a failed fetch leaves the next call still due.
        updateCheckerData.markUpdated()
        return UpdateChecker.UpdateResult.Success(list)
    }

}
