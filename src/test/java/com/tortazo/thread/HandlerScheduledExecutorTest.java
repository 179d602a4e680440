/*
 * Drives HandlerScheduledExecutor on the main looper with Robolectric's paused clock, so time
 * moves only through idleFor and through slowTask's own 500 ms advance. The tests cover one-shot
 * and delayed runs and fixed-rate against fixed-delay timing. They also cover a cap on run counts,
 * removal by task, and shutdown.
 */
package com.tortazo.thread;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HandlerScheduledExecutorTest {
    private final HandlerScheduledExecutor executor = new HandlerScheduledExecutor();
    /**
     * JUnit builds a new instance for each test, so start, runs and executor belong to one test
     * only.
     */
    private final long start = SystemClock.uptimeMillis();
    private final List<Long> runs = new ArrayList<>();

    /** Records when it starts (ms after the test began), then takes 500 ms. */
    private final Runnable slowTask = () -> {
        runs.add(SystemClock.uptimeMillis() - start);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
    };

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void oneShotsRunOnceAndDelayedOnesWaitTheirDelay() {
        List<String> ran = new ArrayList<>();
        executor.execute(() -> ran.add("execute"));
        // A task that throws does not stop the tasks queued after it.
        executor.submit(() -> { throw new IllegalStateException("logged, not fatal"); });
        executor.submit(() -> ran.add("submit"));
        executor.schedule(() -> ran.add("schedule"), 2);
        // The bare delay 2 is not in milliseconds: the task still has not run after 1999 ms.
        idleFor(1999);
        assertEquals(List.of("execute", "submit"), ran);
        idleFor(10_000);
        assertEquals(List.of("execute", "submit", "schedule"), ran);
    }

    @Test
    public void fixedRateCountsThePeriodFromEachStartAndFixedDelayFromEachEnd() {
        executor.scheduleAtFixedRate(slowTask, 1000, 2000, TimeUnit.MILLISECONDS);
        idleFor(5200);
        // Fixed rate counts 2000 ms from each start, so runs begin at 1000, 3000 and 5000 even
        // though each takes 500 ms.
        assertEquals(List.of(1000L, 3000L, 5000L), runs);

        executor.shutdown();
        runs.clear();
        HandlerScheduledExecutor delayed = new HandlerScheduledExecutor();
        long begin = SystemClock.uptimeMillis() - start;
        delayed.scheduleWithFixedDelay(slowTask, 1000, 2000, TimeUnit.MILLISECONDS);
        idleFor(6200);
        // Fixed delay counts 2000 ms from each end: 1000, then 1000+500+2000=3500, then
        // 3500+500+2000=6000, all after begin.
        assertEquals(List.of(begin + 1000, begin + 3500, begin + 6000), runs);
    }

    @Test
    public void maxTimesStopsBothKindsOfRepeat() {
        List<String> ran = new ArrayList<>();
        // The last argument caps the runs: 3 for the rate repeat and 2 for the delay repeat,
        // though 60 s would allow far more.
        executor.scheduleAtFixedRate(() -> ran.add("rate"), 0, 1, 3);
        executor.scheduleWithFixedDelay(() -> ran.add("delay"), 0, 1, 2);
        idleFor(60_000);
        assertEquals(3, ran.stream().filter("rate"::equals).count());
        assertEquals(2, ran.stream().filter("delay"::equals).count());
    }

    @Test
    public void removeStopsARepeatEvenFromInsideItsOwnRun() {
        executor.scheduleAtFixedRate(slowTask, 0, 1, TimeUnit.SECONDS);
        idleFor(2100);
        // By 2100 ms the runs came at 0, 1000 and 2000; removing the same Runnable stops the rest.
        executor.remove(slowTask);
        idleFor(10_000);
        assertEquals(3, runs.size());

        List<Integer> ran = new ArrayList<>();
        Runnable selfRemoving = new Runnable() {
            @Override
            public void run() {
                ran.add(ran.size());
                // Removing itself from inside run stops the repeat after this run, so exactly two
                // entries are recorded.
                if (ran.size() == 2) executor.remove(this);
            }
        };
        executor.scheduleWithFixedDelay(selfRemoving, 0, 1);
        idleFor(10_000);
        assertEquals(List.of(0, 1), ran);
    }

    @Test
    public void shutdownDropsPendingWorkAndRefusesNewWork() {
        List<String> ran = new ArrayList<>();
        executor.execute(() -> ran.add("pending"));
        executor.scheduleAtFixedRate(() -> ran.add("repeat"), 1, 1);
        executor.shutdown();
        executor.execute(() -> ran.add("late"));
        executor.schedule(() -> ran.add("late"), 1);
        idleFor(10_000);
        // shutdown dropped the queued one-shot and the repeat, and work given after it never ran.
        assertEquals(List.of(), ran);
    }
}
