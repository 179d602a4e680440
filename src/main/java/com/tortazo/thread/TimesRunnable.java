/*
 * Runs a wrapped runnable on a ScheduledThreadPoolExecutor a limited number of times. The
 * constructor schedules itself at a fixed rate or with a fixed delay in milliseconds and keeps the
 * Future, and each run counts down until it cancels that Future. Equality and hash follow the
 * wrapped runnable, so an instance also equals the bare runnable it wraps. The one-argument
 * constructor sets only the runnable and schedules nothing.
 */
package com.tortazo.thread;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class TimesRunnable implements Runnable {

    Future future;
    Runnable runnable;
    int times;

    public TimesRunnable(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, int times, Runnable runnable, long initialDelay, long period, boolean fixedDelay) {
        this.runnable = runnable;
        this.times = times;
        // run() waits on this lock, so a task due at once starts only once future is set.
        synchronized (this) {
            if (fixedDelay)
                future = scheduledThreadPoolExecutor.scheduleWithFixedDelay(this, initialDelay, period, TimeUnit.MILLISECONDS);
            else
                future = scheduledThreadPoolExecutor.scheduleAtFixedRate(this, initialDelay, period, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (obj instanceof TimesRunnable) return runnable.equals(((TimesRunnable) obj).runnable);
        if (obj instanceof Runnable) return runnable.equals(obj);
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(runnable);
    }

    @Override
    public synchronized void run() {
        // With times 3, the third call brings it to 0 and cancels without interrupting, so no
        // later run occurs; a times of 0 or less still allows the first run.
        if (!future.isCancelled()) {
            runnable.run();
        }
        times--;
        if (times <= 0) {
            future.cancel(false);
        }
    }

    TimesRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
