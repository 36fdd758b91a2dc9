/*
 * Keeps stored X-ray readings and flare events in step with QuaraNoApi2 and exposes them as flows.
 * update fetches both data sets from the API, tags and rescales the readings, replaces both tables
 * and then calls markUpdated on the UpdateChecker. observeFeed wraps one update call in loading
 * states. observeState and getFlareFlow read from the DAOs, so they reflect what update last
 * wrote.
 */
package app.quarano.xray

import app.chart.config.ChartDataSource
import app.coroutines.LoadingState
import app.forceUpdateKey
import app.update.UpdateChecker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import net.telsavo.quarano.library.data.QuaraNoApi2
import net.telsavo.quarano.library.xray.data.XRayFlareEventData

class XRayRepository(
    private val api: QuaraNoApi2,
    private val dao: XRayDataDao,
    private val flareDao: XRayFlareEventDao,
    private val updateChecker: UpdateChecker
) : ChartDataSource<Pair<List<XRayData>, List<XRayData>>> {

    override fun observeFeed(fromApi: Boolean): Flow<LoadingState> {
        return flow {
            // Loading comes first so collectors see a reset before the update result.
            emit(LoadingState.Loading.INSTANCE)
            // UpToDate maps to Idle rather than Complete, so collectors can tell a skipped fetch
            // from a fetch that stored fresh data.
            when (val value = update(fromApi)) {
                UpdateChecker.UpdateResult.UpToDate -> emit(LoadingState.Idle.INSTANCE)
                is UpdateChecker.UpdateResult.Failure -> emit(LoadingState.ErrorLoading(value.throwable))
                is UpdateChecker.UpdateResult.Success -> emit(LoadingState.Complete.INSTANCE)
            }
        }
    }


    override fun observeState(): Flow<Pair<List<XRayData>, List<XRayData>>> {
        val dataFlow1 = dao.getRange(1, 360).distinctUntilChanged().filter { it.isNotEmpty() }
        val dataFlow2 = dao.getRange(5, 864).distinctUntilChanged().filter { it.isNotEmpty() }
        // combine waits until both ranges have produced a non-empty list, then emits a new pair
        // whenever either one changes.
        return dataFlow1.combine(dataFlow2) { first, second -> first to second }
    }

    fun getFlareFlow(): Flow<XRayFlareEventData> {
        // Only the newest row is read, and an empty result is dropped rather than emitted as null.
        return flareDao.getLatest(1).distinctUntilChanged().map { it.firstOrNull() }.filterNotNull()
    }

    suspend fun update(fromApi: Boolean): UpdateChecker.UpdateResult {
        // Unless forced, the network is skipped until isUpdateNeeded(60) holds, returning UpToDate without
        // touching either table.
        if (!fromApi && !updateChecker.isUpdateNeeded(60)) return UpdateChecker.UpdateResult.UpToDate
        val result = runCatching {
            val data = api.getXRay(if (fromApi) forceUpdateKey() else "")
            // Keys are multiplied by ten, so key 3 becomes 30; the tags 1 and 5 match the first
            // arguments passed to getRange in observeState.
            val array1 = data.getLast6HoursData().map { XRayData(it.key * 10, it.value, 1) }
            val array2 = data.getAllData().map { XRayData(it.key * 10, it.value, 5) }
            array1 + array2 to data.getLastEvent()
        }
        val (xRayData, flareEventData) = when {
            result.isSuccess -> result.getOrThrow()
            else -> {
                val throwable = result.exceptionOrNull() ?: throw IllegalStateException()
                // cancellation is passed on instead of being reported as a failure
                if (throwable is CancellationException) throw throwable
                return UpdateChecker.UpdateResult.Failure(throwable)
            }
        }
        // A failure in either replaceAll is thrown out of update and skips markUpdated, so the
        // next unforced call still sees an update as needed.
        withContext(Dispatchers.IO) {
            dao.replaceAll(xRayData)
            flareDao.replaceAll(flareEventData)
        }
        updateChecker.markUpdated()
        return UpdateChecker.UpdateResult.Success(xRayData to flareEventData)
    }
}
