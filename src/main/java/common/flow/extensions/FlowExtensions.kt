package common.flow.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A database flow as the repositories hand it on: a table change that leaves the rows as they
 * were emits nothing.
 */
fun <T> Flow<T>.wrapFlow(): Flow<T> = distinctUntilChanged()
