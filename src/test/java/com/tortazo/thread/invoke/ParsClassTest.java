/*
 * Checks ParsClass, which finds a class's @Method methods and invokes them by name on the thread
 * their MethodType names. Target's four methods record the running thread's name under a tag. The
 * pooled ones also count down a latch, so the test can wait for them.
 */
package com.tortazo.thread.invoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ParsClassTest {
    static final Map<String, String> threads = new ConcurrentHashMap<>();
    static CountDownLatch pooled;

    static class Target {
        /**
         * Named "load", so a call by its Java name "read" must not reach it.
         */
        @Method(name = "load", thread = MethodType.IO)
        private void read(String tag) {
            threads.put(tag, Thread.currentThread().getName());
            pooled.countDown();
        }

        /**
         * No name is given, so it is found by its Java name, compute.
         */
        @Method(thread = MethodType.CPU)
        void compute(String tag) {
            threads.put(tag, Thread.currentThread().getName());
            pooled.countDown();
        }

        @Method(name = "show", thread = MethodType.UI)
        static void show(String tag) {
            threads.put(tag, Thread.currentThread().getName());
        }

        @Method
        void here(String tag) {
            threads.put(tag, Thread.currentThread().getName());
        }
    }

    @Test
    public void aMethodFoundByItsNameRunsOnTheThreadItsTypeNames() throws InterruptedException {
        threads.clear();
        pooled = new CountDownLatch(2);
        ParsClass parsClass = new ParsClass(Target.class);
        Target target = new Target();
        String caller = Thread.currentThread().getName();

        parsClass.invoke("here", target, "current");
        assertEquals(caller, threads.get("current"));
        parsClass.invoke("read", target, "by java name");
        parsClass.invoke("show", Target.class, "ui");
        // The UI method has not run yet; it waits for the main looper, which the test idles
        // further down.
        assertEquals(null, threads.get("ui"));

        parsClass.invoke("load", target, "io");
        parsClass.invoke("compute", target, "cpu");
        assertTrue(pooled.await(5, TimeUnit.SECONDS));
        // The pool threads carry the names io and cpu.
        assertEquals("io", threads.get("io"));
        assertEquals("cpu", threads.get("cpu"));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread().getName(), threads.get("ui"));
        // Four entries, so the call by the Java name "read" ran nothing.
        assertEquals(4, threads.size());
    }
}
