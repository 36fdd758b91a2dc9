/*
 * Delivers a ListenableFuture's outcome to a coroutine CancellableContinuation when run as a
 * Runnable. The continuation and the future are stored untyped and cast in run, where kind picks a
 * branch; both handled kinds behave identically.
 */
package unnamed;

import kotlin.ResultKt;

import java.util.concurrent.CancellationException;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CancellableContinuation;

@SuppressWarnings("rawtypes")
public final class FutureCompletion implements Runnable {

    /**
     * Only 0 and 1 are handled; any other value makes run throw a NullPointerException.
     */
    public final int kind;
    public final Object callback, future;

    public FutureCompletion(int kind, Object callback, Object future) {
        this.kind = kind;
        this.callback = callback;
        this.future = future;
    }

    // Resumes the callback with the future's result; cancels it on cancellation, otherwise resumes it with the failure.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    ((CancellableContinuation) callback).resumeWith(((ListenableFuture) future).get());
                } catch (Throwable e) {
                    // An ExecutionException from get wraps the real failure, so its cause is
                    // unwrapped; an exception without a cause is used as it is.
                    Throwable t = e.getCause();
                    if (t == null) t = e;
                    // The test is on the caught exception, not on its cause.
                    if (e instanceof CancellationException) ((CancellableContinuation) callback).cancel(t);
                    else ((CancellableContinuation) callback).resumeWith(ResultKt.createFailure(t));
                }
                break;
            case 1:
                try {
                    ((CancellableContinuation) callback).resumeWith(((ListenableFuture) future).get());
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t == null) t = e;
                    if (e instanceof CancellationException) ((CancellableContinuation) callback).cancel(t);
                    else ((CancellableContinuation) callback).resumeWith(ResultKt.createFailure(t));
                }
                break;
            default:
                throw null;
        }
    }
}
