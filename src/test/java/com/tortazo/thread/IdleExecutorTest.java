/*
 * Checks that IdleExecutor holds tasks until the main looper goes idle, then runs them in order. A
 * task that throws is skipped without stopping the others, and tasks added after a drain still
 * run.
 */
package com.tortazo.thread;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IdleExecutorTest {

    @Test
    public void runsQueuedTasksOnceTheMainLooperIsIdle() {
        List<String> ran = new ArrayList<>();
        IdleExecutor executor = new IdleExecutor();
        executor.execute(() -> ran.add("a"));
        executor.execute(() -> { throw new IllegalStateException("skipped, not fatal"); });
        executor.execute(() -> ran.add("b"));
        // Nothing runs at execute time; the tasks wait for the main looper.
        assertEquals(0, ran.size());

        drainMainLooper();
        assertEquals(List.of("a", "b"), ran);

        // A second batch after a drain also runs, so the executor keeps waiting for later idle
        // periods.
        executor.execute(() -> ran.add("c"));
        drainMainLooper();
        assertEquals(List.of("a", "b", "c"), ran);
    }

    /** The queue goes idle once a message has run and nothing else is due. */
    private static void drainMainLooper() {
        new Handler(Looper.getMainLooper()).post(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
