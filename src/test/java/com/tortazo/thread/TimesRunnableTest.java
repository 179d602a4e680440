/*
 * Checks TimesRunnable, which runs a task a given number of times on a
 * ScheduledThreadPoolExecutor. A task due at once must still run both of its times. A wrapper
 * built from the task alone must equal the scheduled one, so it can find it in a set.
 */
package com.tortazo.thread;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimesRunnableTest {
    private final CountDownLatch ran = new CountDownLatch(2);

    /** The caller is held up after scheduling, as a busy thread may be, so a task due now starts first. */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1) {
        @Override
        public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            ScheduledFuture<?> future = super.scheduleWithFixedDelay(command, initialDelay, delay, unit);
            try {
                // When scheduleWithFixedDelay is called, the caller then waits up to 200 ms,
                // letting the single pool thread run a zero-delay task before scheduling returns.
                ran.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignore) {
            }
            return future;
        }
    };

    @After
    public void tearDown() {
        executor.shutdownNow();
    }

    @Test
    public void aTaskDueAtOnceRunsItsTimes() throws InterruptedException {
        new TimesRunnable(executor, 2, ran::countDown, 0, 1, true);
        assertTrue(ran.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void aLookupWrapperFindsTheScheduledWrapperOfTheSameTask() {
        Runnable task = () -> { };
        Set<Runnable> scheduled = new HashSet<>(Set.of(new TimesRunnable(executor, 1, task, 1000, 1000, false)));
        // remove succeeds only if both wrappers give the same hashCode and are equal.
        assertTrue(scheduled.remove(new TimesRunnable(task)));
    }
}
