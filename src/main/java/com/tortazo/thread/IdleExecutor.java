/*
 * Defers runnables until the main thread's message queue goes idle: execute only enqueues, and
 * queueIdle, registered on the main looper at construction, drains the whole queue on the main
 * thread, logging any throwable.
 */
package com.tortazo.thread;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class IdleExecutor implements Executor, MessageQueue.IdleHandler {
    Queue<Runnable> queue = new LinkedBlockingQueue<>();

    public IdleExecutor() {
        Looper.getMainLooper().getQueue().addIdleHandler(this);
    }

    @Override
    public void execute(Runnable command) {
        queue.add(command);
    }

    /**
     * Returning true keeps this handler registered, so it drains again on every later idle.
     */
    @Override
    public boolean queueIdle() {
        Runnable runnable = queue.poll();
        while (runnable != null) {
            try {
                runnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            runnable = queue.poll();
        }
        return true;
    }
}
