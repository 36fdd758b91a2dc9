/*
 * Passes on a flow of solar wind lists while dropping every empty list. Collecting it routes each
 * upstream emission through a private collector that forwards only non-empty values.
 */
package app.briradex.dao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.telsavo.quarano.library.solar_wind.data.SolarWindData

class NonEmptyFlow(
    private val upstream: Flow<List<SolarWindData>>,
) : Flow<List<SolarWindData>> by upstream {

    override suspend fun collect(collector: FlowCollector<List<SolarWindData>>) {
        upstream.collect(NonEmptyCollector(collector))
    }

    private class NonEmptyCollector(
        private val collector: FlowCollector<List<SolarWindData>>
    ) : FlowCollector<List<SolarWindData>> by collector {
        override suspend fun emit(value: List<SolarWindData>) {
            // An empty list produces no downstream emission at all.
            if (value.isNotEmpty()) collector.emit(value)
        }
    }
}
