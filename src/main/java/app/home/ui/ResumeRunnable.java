/*
 * Turns a suspended coroutine's continuation into a Runnable, so that whichever code runs the task
 * wakes the waiting coroutine.
 */
package app.home.ui;

/**
 * When run, passes kotlin.Unit.INSTANCE to the held continuation's resumeWith.
 */
public final class ResumeRunnable implements Runnable {
    public final kotlinx.coroutines.CancellableContinuation<kotlin.Unit> continuation;

    public ResumeRunnable(kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> continuation) {
        // The cast narrows the wildcard type so that Unit can be passed to resumeWith.
        this.continuation = (kotlinx.coroutines.CancellableContinuation<kotlin.Unit>) continuation;
    }

    @Override
    public final void run() {
        this.continuation.resumeWith(kotlin.Unit.INSTANCE);
    }
}
