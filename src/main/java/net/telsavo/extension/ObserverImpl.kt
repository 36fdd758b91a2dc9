package net.telsavo.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Hands each value of the flow to the action while the owner is started.
 */
class ObserverImpl<T>(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) {
    init {
        owner.lifecycleScope.launchWhenStarted { flow.collect { action(it) } }
    }
}
