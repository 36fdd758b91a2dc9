/*
 * Supplies proton chart data. observeState streams stored samples from the DAO and drops empty
 * lists, while observeFeed runs update and reports its progress as loading states. update fetches
 * from the API only when forced or when the checker says an update is needed, then replaces the
 * stored rows and marks the checker, so observers get new data through the DAO flow.
 */
package app.radiation

import app.chart.config.ChartDataSource
import app.coroutines.LoadingState
import app.forceUpdateKey
import app.update.UpdateChecker
import app.update.UpdateChecker.UpdateResult
import common.flow.extensions.wrapFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.telsavo.quarano.library.data.QuaraNoApi2

class ProtonRepository(
    private val api: QuaraNoApi2,
    private val protonDao: ProtonFluxDao,
    private val updateCheckerData: UpdateChecker
) : ChartDataSource<List<ProtonData>> {

    class ProtonFlowAdapter(
        private val upstream: Flow<List<ProtonData>>
    ) : Flow<List<ProtonData>> {
        private class ProtonFlowFilter(private val downstream: FlowCollector<List<ProtonData>>) :
            FlowCollector<List<ProtonData>> {
            /**
             * Empty lists are dropped so collectors never receive an empty emission.
             */
            override suspend fun emit(value: List<ProtonData>) {
                if (value.isNotEmpty()) {
                    downstream.emit(value)
                }
            }
        }

        @InternalCoroutinesApi
        override suspend fun collect(collector: FlowCollector<List<ProtonData>>) {
            upstream.collect(ProtonFlowFilter(collector))
        }
    }

    override fun observeState(): Flow<List<ProtonData>> {
        return ProtonFlowAdapter(protonDao.observeSamples(864).wrapFlow())
    }

    /**
     * Emits Loading first, then one final state from update's result; UpToDate maps to Idle, not
     * Complete.
     */
    override fun observeFeed(force: Boolean): Flow<LoadingState> = flow {
        emit(LoadingState.Loading.INSTANCE)
        emit(
            when (val result = update(force)) {
                is UpdateResult.UpToDate -> LoadingState.Idle.INSTANCE
                is UpdateResult.Failure -> LoadingState.ErrorLoading(result.throwable)
                is UpdateResult.Success -> LoadingState.Complete.INSTANCE
            }
        )
    }

    suspend fun update(force: Boolean): UpdateResult {
        if (!force && !updateCheckerData.isUpdateNeeded(300L)) return UpdateResult.UpToDate
        val newData = try {
            val response = api.getProtons(if (force) forceUpdateKey() else "")
            // Each key is scaled by ten, so entry "5" to "1.2" becomes ProtonData(50, 1.2).
            response.entries.map { (t, p) ->
                ProtonData(t.toLong() * 10L, p.toDouble())
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it propagates instead of being reported as Failure.
            if (e is CancellationException) throw e
            return UpdateResult.Failure(e)
        }
        withContext(Dispatchers.IO) {
            protonDao.reload(newData)
        }
        // Reached only after reload; a fetch failure returns earlier and leaves the checker
        // unmarked.
        updateCheckerData.markUpdated()
        return UpdateResult.Success(newData)
    }

}
