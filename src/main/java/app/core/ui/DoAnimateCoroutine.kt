/*
 * Runs one item's view animation from an ItemAnimationQueue and suspends until the next item may
 * go: at once for a detached view, at the animation's end, or earlier through the queue's lock.
 */
package app.core.ui

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun DoAnimateCoroutine(linkedAnimator: ItemAnimationQueue, pair: Pair<Int, View>) {
  val (index, view) = pair
  suspendCancellableCoroutine<Unit> { cont ->
    if (!view.isAttachedToWindow) {
      if (cont.isActive) cont.resume(Unit)
      return@suspendCancellableCoroutine
    }
    val animator = view.animate()
    // Lets the next item start before this animation ends, except for the last item.
    val animationLock = object : ItemAnimationQueue.AnimationLock {
      override fun next() {
        // Early resume is skipped for the last index, so with 5 items, index 4 waits for the end
        // action.
        if (cont.isActive && index < linkedAnimator.items.size - 1) {
          cont.resume(Unit)
        }
      }
    }
    with(linkedAnimator) {
      applyStartAnimation(animator, animationLock)
    }
    if (!linkedAnimator.enabled) {
      animator.duration = 0
    }
    animator.withEndAction {
      if (cont.isActive) cont.resume(Unit)
    }.start()
  }
}
