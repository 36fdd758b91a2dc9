package app.home.ui;

/**
 * When run, passes n.s_2.a to the held continuation's p.
 */
public final class ResumeRunnable implements Runnable {
    public final o.a.l_2<n.s_2> continuation;

    public ResumeRunnable(o.a.l_2<? super n.s_2> continuation) {
        this.continuation = (o.a.l_2<n.s_2>) continuation;
    }

    @Override
    public final void run() {
        this.continuation.p(n.s_2.a);
    }
}
