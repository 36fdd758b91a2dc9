package app.coroutines;

import o.a.l1;

public final class ScopedJobs {
    /**
     * Both job slots start null until assigned.
     */
    public l1 pendingJob;
    public l1 runningJob;

    public ScopedJobs() {
    }
}
