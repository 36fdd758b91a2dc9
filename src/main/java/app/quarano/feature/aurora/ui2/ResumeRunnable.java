/*
 * When posted and run, wakes a coroutine waiting on the stored continuation. Run it at most once
 * per continuation, because resuming a continuation twice throws.
 */
package app.quarano.feature.aurora.ui2;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeRunnable implements Runnable {
    public final CancellableContinuation<Unit> continuation;

    public ResumeRunnable(CancellableContinuation<? super Unit> continuation) {
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    // Resumes the suspended coroutine with Unit.
    @Override
    public final void run() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
