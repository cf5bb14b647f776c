package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

/*
Runnable posted once the delegate's work has started: if the worker has been stopped meanwhile it is
finished, otherwise the delegate's future is handed to the worker's own future.
 */
public class a implements Runnable {
    public final ConstraintTrackingWorker g;
    public final ListenableFuture f;

    public a(final ConstraintTrackingWorker worker, final ListenableFuture future) {
        this.g = worker;
        this.f = future;
    }

    @Override
    public void run() {
// Checking the stopped flag and handing over the future happen under the worker's lock
        synchronized (g.mLock) {
            // The flag is read while the lock is held, so it cannot change between this test and
            // the branch taken.
            if (g.mAreConstraintsUnmet) {
                g.setFutureRetry();
            } else {
                g.mFuture.setFuture(f);
            }
        }
    }
}
