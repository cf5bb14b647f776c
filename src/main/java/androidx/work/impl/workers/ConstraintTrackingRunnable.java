/*
 * Decides the outcome of a ConstraintTrackingWorker once its delegate's work has started. It holds
 * the worker's lock while deciding, so the decision cannot interleave with other code that takes
 * mLock.
 */
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

/*
Runnable posted once the delegate's work has started: if the worker has been stopped meanwhile it is
finished, otherwise the delegate's future is handed to the worker's own future.
 */
public class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public ConstraintTrackingRunnable(final ConstraintTrackingWorker worker, final ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
// Checking the stopped flag and handing over the future happen under the worker's lock
        synchronized (worker.mLock) {
            // The flag is read while the lock is held, so it cannot change between this test and
            // the branch taken.
            if (worker.mAreConstraintsUnmet) {
                // With mAreConstraintsUnmet set, the worker's future completes with a retry
                // result, and the future passed in is not consulted.
                worker.setFutureRetry();
            } else {
                // Otherwise the worker's future follows the delegate's: it stays pending until
                // that future completes, then takes its result.
                worker.mFuture.setFuture(future);
            }
        }
    }
}
