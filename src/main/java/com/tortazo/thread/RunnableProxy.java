package com.tortazo.thread;

/**
 * Runs the wrapped task; a throwing task is logged and does not reach the thread that runs it.
 */
public class RunnableProxy implements Runnable {
    private Runnable runnable;

    public RunnableProxy(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
