/*
 * Schedules one-shot, delayed and repeating runnables on an Android Handler, by default the main
 * looper's, so every task runs on that handler's thread. Delayed and repeating tasks are wrapped
 * in a PeriodRunnable that reposts itself. Each PeriodRunnable is tracked in a map keyed by the
 * caller's runnable, which remove and shutdown use to cancel it. A shutdown flag makes later
 * scheduling calls no-ops and makes already-posted PeriodRunnables return without running.
 * Overloads without a TimeUnit take seconds.
 */
package com.tortazo.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class HandlerScheduledExecutor {
    /**
     * Maps each scheduled command to its PeriodRunnable so remove can cancel by the caller's own
     * runnable; one-shot execute and submit posts are not tracked here.
     */
    private Map<Runnable, PeriodRunnable> runnablePeriodRunnableMap = new ConcurrentHashMap<>();
    private Handler handler;
    private boolean isShutdown = false;

    public HandlerScheduledExecutor(Handler handler) {
        this.handler = handler;
    }

    public HandlerScheduledExecutor() {
        this(new Handler(Looper.getMainLooper()));
    }

    //一次性操作
    public void execute(Runnable command) {
        if (isShutdown) return;
        handler.post(new RunnableProxy(command));
    }

    /**
     * Sets the flag as well as removing pending callbacks because a fixed-delay task that calls
     * remove from inside its own command would otherwise repost itself after the command returns.
     */
    public void remove(Runnable runnable) {
        PeriodRunnable periodRunnable = runnablePeriodRunnableMap.remove(runnable);
        if (periodRunnable != null) {
            periodRunnable.remove = true;
            handler.removeCallbacks(periodRunnable);
        }
    }

    public void schedule(Runnable command, long delay) {
        schedule(command, delay, TimeUnit.SECONDS);
    }

    public void scheduleAtFixedRate(Runnable command, long initialDelay, long period) {
        scheduleAtFixedRate(command, initialDelay, period, TimeUnit.SECONDS);
    }

    public void scheduleWithFixedDelay(Runnable command, long initialDelay, long delay) {
        scheduleWithFixedDelay(command, initialDelay, delay, TimeUnit.SECONDS);
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending callback and message on the handler,
     * including execute and submit posts and anything else posted to that handler.
     */
    public void shutdown() {
        isShutdown = true;
        for (PeriodRunnable periodRunnable : runnablePeriodRunnableMap.values()) {
            periodRunnable.remove = true;
            handler.removeCallbacks(periodRunnable);
        }
        runnablePeriodRunnableMap.clear();
        handler.removeCallbacksAndMessages(null);
    }

    //一次性操作
    public void submit(Runnable command) {
        if (isShutdown) return;
        handler.post(new RunnableProxy(command));
    }

    /**
     * Builds a fixed-rate PeriodRunnable with maxTimes 1, so its first run reaches the limit,
     * drops the map entry and does not repost, and the command runs once.
     */
    public void schedule(Runnable command, long delay, TimeUnit unit) {
        if (isShutdown) return;
        PeriodRunnable periodRunnable = new PeriodRunnable(true, unit.toMillis(delay), command, 1);
        runnablePeriodRunnableMap.put(command, periodRunnable);
        handler.postDelayed(periodRunnable, unit.toMillis(delay));
    }

    public void scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // A maxTimes of -1, or any negative value, means no limit, since the limit check requires
        // maxTimes >= 0.
        scheduleAtFixedRate(command, initialDelay, period, unit, -1);
    }

    public void scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        scheduleWithFixedDelay(command, initialDelay, delay, unit, -1);
    }

    public void scheduleAtFixedRate(Runnable command, long initialDelay, long period, int maxTimes) {
        scheduleAtFixedRate(command, initialDelay, period, TimeUnit.SECONDS, maxTimes);
    }

    public void scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, int maxTimes) {
        scheduleWithFixedDelay(command, initialDelay, delay, TimeUnit.SECONDS, maxTimes);
    }

    public void scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit, int maxTimes) {
        if (isShutdown) return;
        PeriodRunnable periodRunnable = new PeriodRunnable(true, unit.toMillis(period), command, maxTimes);
        runnablePeriodRunnableMap.put(command, periodRunnable);
        handler.postDelayed(periodRunnable, unit.toMillis(initialDelay));
    }

    public void scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit, int maxTimes) {
        if (isShutdown) return;
        PeriodRunnable periodRunnable = new PeriodRunnable(false, unit.toMillis(delay), command, maxTimes);
        runnablePeriodRunnableMap.put(command, periodRunnable);
        handler.postDelayed(periodRunnable, unit.toMillis(initialDelay));
    }

    private class PeriodRunnable implements Runnable {
        private boolean isFixedRate;
        private long delay;
        private Runnable runnable;
        private int maxTimes;
        private int times = 0;
        private boolean remove = false;

        private PeriodRunnable(boolean isFixedRate, long delay, Runnable runnable, int maxTimes) {
            this.isFixedRate = isFixedRate;
            this.delay = delay;
            this.runnable = runnable;
            this.maxTimes = maxTimes;
        }

        @Override
        public void run() {
            if (remove) return;
            if (isShutdown) return;
            // Fixed rate reposts before running the command, so the period counts from each start;
            // fixed delay reposts after it, so the delay counts from each end. With maxTimes 3 it
            // reposts after runs 1 and 2, then on run 3 removes the map entry instead, giving
            // three runs; maxTimes 0 still runs once.
            times++;
            if (isFixedRate) {
                if (maxTimes >= 0 && times >= maxTimes) {
                    runnablePeriodRunnableMap.remove(runnable);
                } else {
                    handler.postDelayed(this, delay);
                }
            }
            // Throwables are logged and swallowed so a failing command does not stop its repeating
            // schedule.
            try {
                runnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (!isFixedRate) {
                if (maxTimes >= 0 && times >= maxTimes) {
                    runnablePeriodRunnableMap.remove(runnable);
                } else {
                    handler.postDelayed(this, delay);
                }
            }
        }
    }
}
