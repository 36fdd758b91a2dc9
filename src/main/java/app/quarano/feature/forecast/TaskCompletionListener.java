/*
 * Bridges a Play services Task to a suspended coroutine. When the task completes, an exception
 * resumes the continuation with a failure, a cancellation cancels it, and otherwise the result
 * resumes it.
 */
package app.quarano.feature.forecast;

import kotlin.ResultKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class TaskCompletionListener<TResult> implements OnCompleteListener<TResult> {
    public final CancellableContinuation<TResult> continuation;
    public final Task<TResult> task;

    public TaskCompletionListener(Task<TResult> task, CancellableContinuation<TResult> continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task<TResult> completedTask) {
        Intrinsics.checkNotNullParameter(completedTask, "it");
        // State is read from the task given at construction, not from the completedTask argument.
        Exception exception = this.task.getException();
        // The exception is checked first, so a task that both failed and reports cancellation
        // resumes with the failure.
        if (exception == null) {
            // A cancelled task cancels the continuation, otherwise its result resumes it
            if (this.task.isCanceled()) {
                this.continuation.cancel(null);
            } else {
                this.continuation.resumeWith(this.task.getResult());
            }
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
