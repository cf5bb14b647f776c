package c.z.y.u;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/*
Runnable posted once the delegate's work has started: if the worker has been stopped meanwhile it is
finished, otherwise the delegate's future is handed to the worker's own future.
 */
public class a implements Runnable {
    public final ConstraintTrackingWorker g;
    public final d.c.c.a.a.a f;

    public a(final ConstraintTrackingWorker worker, final d.c.c.a.a.a future) {
        this.g = worker;
        this.f = future;
    }

    @Override
    public void run() {
// Checking the stopped flag and handing over the future happen under the worker's lock
        synchronized (g.l_2) {
            // The flag is read while the lock is held, so it cannot change between this test and
            // the branch taken.
            if (g.m_2) {
                g.b();
            } else {
                g.n.m(f);
            }
        }
    }
}
