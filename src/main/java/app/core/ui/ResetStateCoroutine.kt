/*
 * After a 16 ms delay, marks the queue cancelled and unfinished and publishes a CompleteState
 * stamped with uptime.
 */
package app.core.ui

import android.os.SystemClock
import kotlinx.coroutines.delay

suspend fun ResetStateCoroutine(queue: ItemAnimationQueue) {
  delay(16)
  queue.finished = false
  queue.cancelled = true
  queue.stateFlow.value = ItemAnimationQueue.AnimationState.CompleteState(SystemClock.uptimeMillis())
}
