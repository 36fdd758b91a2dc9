package app.coroutines

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine at the view's next layout, then unhooks itself.
 */
class LayoutChangeListener(private val continuation: CancellableContinuation<Unit>) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
