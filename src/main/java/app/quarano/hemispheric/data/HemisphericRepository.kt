/*
 * Fetches hemispheric power readings from the API, stores them through the data source and reports
 * the outcome as loading states. observeFeed wraps update, which fetches only when forced or when
 * the update checker says an update is needed.
 */
package app.quarano.hemispheric.data

import app.chart.config.ChartDataSource
import app.coroutines.LoadingState
import app.forceUpdateKey
import app.update.UpdateChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.telsavo.quarano.library.data.QuaraNoApi2
import java.util.concurrent.CancellationException

class HemisphericRepository(
    private val api: QuaraNoApi2,
    private val hemisphericDao: HemisphericPowerDataSource,
    private val updateCheckerData: UpdateChecker
): ChartDataSource<List<HemisphericPowerData>> {

    /**
     * Emits Loading first, then one final state from the update result; UpToDate maps to Idle
     * rather than Complete.
     */
    override fun observeFeed(force: Boolean): Flow<LoadingState> = flow {
        emit(LoadingState.Loading.INSTANCE)
        when (val result = update(force)) {
            UpdateChecker.UpdateResult.UpToDate -> emit(LoadingState.Idle.INSTANCE)
            is UpdateChecker.UpdateResult.Failure -> emit(LoadingState.ErrorLoading(result.throwable))
            is UpdateChecker.UpdateResult.Success -> emit(LoadingState.Complete.INSTANCE)
        }
    }

    suspend fun update(force: Boolean): UpdateChecker.UpdateResult {
        // An unforced call returns early without touching the network.
        if (!force && !updateCheckerData.isUpdateNeeded(180)) return UpdateChecker.UpdateResult.UpToDate
        val dataList = try {
            val locale = if (force) forceUpdateKey() else ""
            val result = api.fetchHemisphericPower(locale)
            ArrayList<HemisphericPowerData>(result.size).apply {
                result.forEach { (key, list) ->
                    add(HemisphericPowerData(
                        key.toLong() * 10,
                        list[0].toInt(),
                        list[1].toInt()
                    ))
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it ends the coroutine instead of being reported as
            // Failure.
            if (e is CancellationException) throw e
            return UpdateChecker.UpdateResult.Failure(e)
        }
        withContext(Dispatchers.IO) { hemisphericDao.store(dataList) }
        // Reached only after the fetch and the store both succeed, so a failed fetch does not mark
        // the data as updated.
        updateCheckerData.markUpdated()
        return UpdateChecker.UpdateResult.Success(dataList)
    }

    /**
     * Empty lists are filtered out, so collectors receive only non-empty data.
     */
    override fun observeState(): Flow<List<HemisphericPowerData>> =
        hemisphericDao.observe().filter { it.isNotEmpty() }
}
