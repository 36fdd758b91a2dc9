package app.briradex.dao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.telsavo.quarano.library.solar_wind.data.BriraDexData

class NonEmptyFlow(
    private val upstream: Flow<List<BriraDexData>>,
) : Flow<List<BriraDexData>> by upstream {

    /**
     * Empty lists from upstream are dropped, so collectors only ever receive non-empty data.
     */
    override suspend fun collect(collector: FlowCollector<List<BriraDexData>>) {
        upstream.collect(NonEmptyCollector(collector))
    }

    private class NonEmptyCollector(
        private val collector: FlowCollector<List<BriraDexData>>
    ) : FlowCollector<List<BriraDexData>> by collector {
        override suspend fun emit(value: List<BriraDexData>) {
            if (value.isNotEmpty()) collector.emit(value)
        }
    }
}
