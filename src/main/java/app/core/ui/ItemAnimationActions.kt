package app.core.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/** Animates one (index, view) item of the queue in, one after the other. */
class AnimateItemAction(private val queue: ItemAnimationQueue) : suspend (Pair<Int, View>) -> Unit {
    override suspend fun invoke(item: Pair<Int, View>) = DoAnimateCoroutine(queue, item)
}

/** Once every item has animated in (or the animation stopped), marks the queue complete. */
class AnimationCompletionAction(private val queue: ItemAnimationQueue) : suspend (FlowCollector<Pair<Int, View>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<Int, View>>, cause: Throwable?) = ResetStateCoroutine(queue)
}
