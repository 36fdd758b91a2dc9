/*
 * Holds two coroutine job slots, one pending and one running, with no logic of its own.
 */
package app.coroutines;

import kotlinx.coroutines.Job;

public final class ScopedJobs {
    public Job pendingJob;
    public Job runningJob;

    public ScopedJobs() {
    }
}
