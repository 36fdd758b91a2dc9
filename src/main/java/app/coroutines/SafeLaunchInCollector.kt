/*
 * Collects the wrapped flow to completion and discards every value, so callers see only its side
 * effects and failures.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeLaunchInCollector<T>(private val flow: Flow<T>) {
    suspend fun collect() {
        flow.collect(NoOpCollector())
    }

    private class NoOpCollector<T> : FlowCollector<T> {
        override suspend fun emit(value: T) = Unit
    }
}
