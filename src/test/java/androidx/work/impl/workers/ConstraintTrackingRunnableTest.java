/*
 * Runs both branches of ConstraintTrackingRunnable on real workers under Robolectric and checks
 * each worker's own future.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackingRunnableTest {
    @Test
    public void handsTheDelegateFutureOnOrRetriesWhenConstraintsWentUnmet() throws Exception {
        SettableFuture<Result> delegate = SettableFuture.create();
        ConstraintTrackingWorker worker = worker();
        new ConstraintTrackingRunnable(worker, delegate).run();
        // The future is still pending after run, so the worker's future waits on the delegate
        // instead of taking its state at that moment.
        assertFalse(worker.mFuture.isDone());
        delegate.set(Result.success());
        assertEquals(Result.success(), worker.mFuture.get());
        ConstraintTrackingWorker unmet = worker();
        // The flag is set by hand, and no constraint tracking runs here.
        unmet.mAreConstraintsUnmet = true;
        new ConstraintTrackingRunnable(unmet, SettableFuture.create()).run();
        assertEquals(Result.retry(), unmet.mFuture.get());
    }

    private static ConstraintTrackingWorker worker() {
        // Besides a random id and empty input, the parameters include Runnable::run as an
        // executor, which runs each task at once on the calling thread.
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
    }
}
