/*
 * Checks the three NetSpeedTester entry points against a local SpeedTestServer, whose address
 * reaches the tester through the "speedtest.url" system property. Traffic is the listener. It
 * answers each speed sample by raising the Robolectric traffic counter, so every sample has a
 * known expected rate, and it counts down a latch that check waits on. run ties the listener, the
 * test under way and check together. The download and upload tests also check what the server
 * recorded. The last test shows that a closed server still lets each test deliver all of its
 * samples.
 */
package com.zaldelix.clean.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import stubs.speedtest.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedTesterTest {

    /**
     * The byte count the server must record for each download stream.
     */
    private static final long SIZE = 25000000;

    /**
     * The device's traffic: after sample n the received (or, for an upload, sent) byte counter
     * grows by n * step, so sample n covers n * step bytes over the test's own sampling interval.
     */
    private static class Traffic implements NetSpeedTester.SpeedListener {
        /**
         * Written by the listener callback and read by check once the latch has opened.
         */
        final List<Long> samples = new CopyOnWriteArrayList<>();
        final CountDownLatch done;
        final boolean upload;
        final int step;
        int bytes;

        Traffic(int count, boolean upload, int step) {
            done = new CountDownLatch(count);
            this.upload = upload;
            this.step = step;
            // Resets the shadow counter, so a value left by an earlier run does not reach the
            // first sample.
            count(0);
        }

        @Override
        public void onSpeedSample(long bps) {
            samples.add(bps);
            // The counter grows by the number of samples so far times step: with step 90000 it
            // rises by 90000 after the first sample and by 180000 after the second, so the sample
            // at index n covers n * step bytes.
            count(bytes + samples.size() * step);
            done.countDown();
        }

        private void count(int bytes) {
            this.bytes = bytes;
            if (upload) ShadowTrafficStats.setTotalTxBytes(bytes);
            else ShadowTrafficStats.setTotalRxBytes(bytes);
        }

        /** count samples, each n * step bytes over an interval from the sleep to a second more. */
        void check(int count, long sleep) throws InterruptedException {
            assertTrue("samples in time", done.await(60, TimeUnit.SECONDS));
            assertEquals(count, samples.size());
            for (int n = 0; n < count; n++) {
                // counted is n * step bytes scaled to bytes per second for an interval in
                // milliseconds. For n = 2 and step 90000 it is 180,000,000.
                long counted = 1000L * n * step, bps = samples.get(n);
                // With sleep 900 the bounds for n = 2 are 180000000 / 899 ≈ 200222 and 180000000 /
                // 1900 ≈ 94736, so the measured interval may be anywhere from just under sleep up
                // to a second longer.
                assertTrue(n + ": " + bps, bps <= counted / (sleep - 1) && bps >= counted / (sleep + 1000));
            }
        }
    }

    private static void run(Consumer<NetSpeedTester.SpeedListener> test, int count, boolean upload, int step,
                            long sleep) throws InterruptedException {
        Traffic traffic = new Traffic(count, upload, step);
        test.accept(traffic);
        traffic.check(count, sleep);
    }

    private static void download(Consumer<NetSpeedTester.SpeedListener> test, int count, int streams) throws Exception {
        try (SpeedTestServer server = new SpeedTestServer()) {
            System.setProperty("speedtest.url", server.url());
            // Downloads use step 90000 and an interval of 900 ms.
            run(test, count, false, 90000, 900);
            // The server must have seen exactly streams downloads, each of SIZE bytes.
            assertEquals(Collections.nCopies(streams, SIZE), server.downloads);
        }
    }

    @Test
    public void fullDownloadSamplesSixTimesOverTenStreams() throws Exception {
        download(NetSpeedTester::testDownloadSpeedFull, 6, 10);
    }

    @Test
    public void quickDownloadSamplesTenTimesOverFiveStreams() throws Exception {
        download(NetSpeedTester::testDownloadSpeedQuick, 10, 5);
    }

    @Test
    public void uploadPostsInBatchesAndSamplesSentBytes() throws Exception {
        try (SpeedTestServer server = new SpeedTestServer()) {
            System.setProperty("speedtest.url", server.url());
            // The upload samples 200 times, with step 3000 over a 30 ms interval.
            run(NetSpeedTester::testUploadSpeed, 200, true, 3000, 30);
            // the batch under way when sampling ends is the last one
            for (int seen = -1; seen != server.uploads.size(); Thread.sleep(500)) {
                seen = server.uploads.size();
            }
            assertTrue(server.uploads.size() >= 60);
            // Every batch the server received must be 6696 bytes.
            assertEquals(Collections.nCopies(server.uploads.size(), 6696L), server.uploads);
        }
    }

    @Test
    public void aStoppedServerStillEndsEachTestWithItsSamples() throws Exception {
        SpeedTestServer server = new SpeedTestServer();
        // Closing first leaves url() pointing at a server that refuses connections.
        server.close();
        System.setProperty("speedtest.url", server.url());
        PrintStream err = System.err;
        // each refused post prints its stack trace
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        try {
            // Each test must still deliver its full sample count in range, because the rates come
            // only from the shadow counters that Traffic drives.
            run(NetSpeedTester::testDownloadSpeedFull, 6, false, 90000, 900);
            run(NetSpeedTester::testDownloadSpeedQuick, 10, false, 90000, 900);
            run(NetSpeedTester::testUploadSpeed, 200, true, 3000, 30);
            // the upload's post loop ends at its next refused batch, before a later test starts another
            Thread.sleep(500);
        } finally {
            // Restored in finally so the silenced stream cannot outlast a failing assertion.
            System.setErr(err);
        }
    }
}
