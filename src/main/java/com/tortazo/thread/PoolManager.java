package com.tortazo.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * io: blocking work, a new thread whenever none is free, so tasks that wait on each other all run
 * at once. cpu: compute work on a pool sized by the cores. runUiThread: always posted to the main
 * thread, even from it.
 */
public class PoolManager implements ThreadConstant {
    private static final ExecutorService IO = Executors.newCachedThreadPool(named("io"));
    private static final ExecutorService CPU = new ThreadPoolExecutor(CPU_POOL_SIZE, MAX_NUM_POOL_SIZE,
            30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_SIZE), named("cpu"));

    /**
     * Daemon threads named for their pool, so they never keep the process alive.
     */
    private static ThreadFactory named(String name) {
        return r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    public static void io(Runnable runnable) {
        IO.execute(new RunnableProxy(runnable));
    }

    public static void cpu(Runnable runnable) {
        CPU.execute(new RunnableProxy(runnable));
    }

    public static void runUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(new RunnableProxy(runnable));
    }
}
