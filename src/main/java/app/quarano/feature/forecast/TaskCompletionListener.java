package app.quarano.feature.forecast;

import b.a.e.m_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import o.a.l_2;

/**
 * Completes the continuation from the task's outcome: failure, cancellation or result.
 */
public final class TaskCompletionListener<TResult> implements OnCompleteListener<TResult> {
    public final l_2<TResult> continuation;
    public final Task<TResult> task;

    public TaskCompletionListener(Task<TResult> task, l_2<TResult> continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task<TResult> completedTask) {
        Intrinsics.e(completedTask, "it");
        Exception exception = this.task.j();
        // A stored exception takes priority over the cancellation and success checks.
        if (exception == null) {
            // A cancelled task cancels the continuation, otherwise its result resumes it
            if (this.task.m()) {
                this.continuation.d(null);
            } else {
                this.continuation.p(this.task.k());
            }
        } else {
            this.continuation.p(m_2.k0(exception));
        }
    }
}
