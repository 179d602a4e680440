/*
 * Checks that PoolManager.io runs 200 tasks that wait on each other all at once, even after one
 * task throws. It also checks that runUiThread posts to the main looper rather than running
 * inline.
 */
package com.tortazo.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PoolManagerTest {

    @Test
    public void ioRunsManyTasksThatBlockOnEachOtherAtOnce() throws InterruptedException {
        int count = 200;
        CountDownLatch started = new CountDownLatch(count);
        CountDownLatch done = new CountDownLatch(count);
        PoolManager.io(() -> { throw new IllegalStateException("logged, not fatal"); });
        for (int i = 0; i < count; i++) {
            PoolManager.io(() -> {
                started.countDown();
                try {
                    // Each task waits until all 200 have started, so done reaches zero only if the
                    // pool runs all 200 together; with fewer threads the waits would time out.
                    if (started.await(10, TimeUnit.SECONDS)) done.countDown();
                } catch (InterruptedException ignore) {
                }
            });
        }
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void runUiThreadAlwaysPostsToTheMainThread() {
        List<String> ran = new ArrayList<>();
        PoolManager.runUiThread(() -> ran.add("posted"));
        ran.add("caller");
        shadowOf(Looper.getMainLooper()).idle();
        // The test itself runs on the main thread, yet "caller" comes first, so the runnable was
        // queued rather than run directly.
        assertEquals(List.of("caller", "posted"), ran);
    }
}
