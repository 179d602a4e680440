/*
 * Measures network throughput by creating traffic against a speed-test server on PoolManager.io
 * tasks and sampling the device-wide byte counters from TrafficStats while that traffic runs. Each
 * public test resets the shared testFinished flag, then starts worker tasks that either download a
 * large response or post a fixed body in batches. It also starts one monitor task that sends a
 * bytes-per-second sample to the SpeedListener at a fixed interval. After its last sample the
 * monitor sets testFinished, which the download read loops and the upload batch loop check before
 * they continue. formatBytes and splitSizeUnit turn a byte count into a short value and unit for
 * display.
 */
package com.zaldelix.clean.utils;

import android.net.TrafficStats;

import com.tortazo.log.Logger;
import com.tortazo.thread.PoolManager;

import java.io.InputStream;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public class NetSpeedTester {
    /**
     * Receives throughput samples in bytes per second. It is called from inside a task given to
     * PoolManager.io, not on the thread that started the test.
     */
    public interface SpeedListener{
        void onSpeedSample(long bps);
    }
    /**
     * Size of the read chunk in the download loops. The data read is thrown away; only the traffic
     * it causes is counted.
     */
    private static final int BUFFER_SIZE = 1024;
    /**
     * One stop signal shared by every test in this class. It is volatile so that the monitor's
     * write is seen by the worker threads. Starting any test sets it back to false for all tests
     * still running.
     */
    private static volatile boolean testFinished = false;

    /**
     * Fixed body written by each upload POST. Its bytes are only sent and are never read back.
     */
    private static final byte[] bytes = "asdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdaaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasdaaaadasdsadasdasdasdasdsadasdddadasdsdsdsadasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdassadasd".getBytes();

    /**
     * Takes six samples about 900 ms apart and then stops the workers, so a full test lasts
     * roughly 5.4 s. A sample is the change in total received bytes divided by the measured
     * elapsed time. For example, 4,500,000 bytes in 900 ms gives 4,500,000 * 1000 / 900 =
     * 5,000,000 bytes per second.
     */
    private static void monitorDownloadSpeed(SpeedListener speedListener) {
        long before = System.currentTimeMillis();
        long beforeBytes = getTotalRxBytes();
        int t = 0;
        while (t < 6) {
            try {
                // An interrupt only ends this sleep early. Sampling goes on, and the shorter
                // interval is still divided by its real length.
                Thread.sleep(900);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The clock and the counter are read one right after the other, so the byte change and
            // the time change cover the same span.
            long now = System.currentTimeMillis();
            long nowBytes = getTotalRxBytes();
            // 字节/秒
            long speed = (nowBytes - beforeBytes) * 1000 / (now - before);

            // Multiplying by 1000 before dividing keeps millisecond precision in integer
            // arithmetic. The counter covers all traffic on the device, so traffic from other apps
            // is included in the sample.
            speedListener.onSpeedSample(speed);
            t++;
            // The current reading becomes the new baseline, so each sample covers only its own
            // interval and not the time since the start.
            before = now;
            beforeBytes = nowBytes;
        }
        // Once their current read returns, the download loops see this flag and stop.
        testFinished = true;
    }

    /**
     * Uses the same sampling as monitorDownloadSpeed but takes ten samples, which is about nine
     * seconds in total.
     */
    private static void monitorDownloadSpeedQuick(SpeedListener speedListener) {
        long before = System.currentTimeMillis();
        long beforeBytes = getTotalRxBytes();
        int t = 0;
        while (t < 10) {
            try {
                Thread.sleep(900);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            long now = System.currentTimeMillis();
            long nowBytes = getTotalRxBytes();
            // 字节/秒
            long speed = (nowBytes - beforeBytes) * 1000 / (now - before);

            speedListener.onSpeedSample(speed);
            t++;
            before = now;
            beforeBytes = nowBytes;
        }
        testFinished = true;
    }

    /**
     * Sends one POST of the fixed body and counts down the batch latch whatever the outcome.
     */
    private static void postData(String uploadUrl, CountDownLatch countDownLatch) {
        HttpURLConnection urlConnection = null;
        try {
            // The random number fills the %s placeholder, so each request has a different query
            // string.
            double random = Math.random();
            String realUrl = String.format(uploadUrl, random);
            URL url = new URL(realUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.connect();
            urlConnection.getOutputStream().write(bytes);
            // the buffered body is sent when the answer is asked for
            urlConnection.getInputStream().close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
            // This sits in finally so that an exception still counts down. A missed count would
            // leave the batch await in testUploadSpeed blocked.
            countDownLatch.countDown();
        }
    }

    /**
     * @param size size in bytes
     * @return value followed by B/KB/MB/GB/TB/PB
     */
    public static String formatBytes(float size) {
        // Zero and negative sizes print as 0B.
        if (size <= 0F) {
            return "0B";
        }
        // Values up to 900 stay in the current unit, and anything larger moves to the next one.
        // For example, 1000 bytes becomes 1000 / 1024 = 0.9765625, which prints as 0.98KB.
        if (size <= 900F) {
            return formatValue(size) + "B";
        }
        // Each division moves one unit up.
        float kb = size / 1024;
        if (kb <= 900F) {
            return formatValue(kb) + "KB";
        }
        float mb = kb / 1024;
        if (mb <= 900F) {
            return formatValue(mb) + "MB";
        }

        float gb = mb / 1024;
        if (gb <= 900F) {
            return formatValue(gb) + "GB";
        }

        float tb = gb / 1024;
        if (tb <= 900F) {
            return formatValue(tb) + "TB";
        }
        // Anything above 900 TB is shown in PB, with no larger unit after it.
        return formatValue(tb / 1024) + "PB";
    }

    /**
     * Starts a sender task that posts batches of 60 requests in parallel. It also starts a monitor
     * that takes 200 samples of transmitted bytes about 30 ms apart, roughly six seconds, and then
     * sets testFinished. The method returns at once, and results arrive only through the listener.
     */
    public static void testUploadSpeed(SpeedListener speedListener) {
        testFinished = false;
        // The speedtest.url system property can replace the base URL. postData fills the %s
        // placeholder with a random number for each request.
        String uploadUrl = System.getProperty("speedtest.url", "https://speedtest01.hn165.com.prod.hosts.ooklaserver.net:8080/") + "upload?r=%s";
        PoolManager.io(() -> {
            // The flag is checked only between batches, so the batch that is running when the
            // monitor finishes still completes all 60 posts.
            while (!testFinished) {
                final int count = 60;
                CountDownLatch countDownLatch = new CountDownLatch(count);
                for (int i = 0; i < count; i++) {
                    PoolManager.io(() -> {
                        postData(uploadUrl, countDownLatch);
                    });
                }
                try {
                    // Waits until every post in the batch has counted down before the next batch
                    // starts, so at most 60 posts from this loop are outstanding at once.
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        });
        PoolManager.io(() -> {
            long before = System.currentTimeMillis();
            // Reads the transmit counter, because the sender task produces upload traffic.
            long beforeBytes = TrafficStats.getTotalTxBytes();
            int t = 0;
            while (t < 200) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                long now = System.currentTimeMillis();
                long nowBytes = TrafficStats.getTotalTxBytes();
                // 字节/秒
                long speed = (nowBytes - beforeBytes) * 1000 / (now - before);

                // At 30 ms intervals, for example, 60,000 bytes sent gives 60,000 * 1000 / 30 =
                // 2,000,000 bytes per second.
                speedListener.onSpeedSample(speed);
                t++;
                before = now;
                beforeBytes = nowBytes;
            }
            // Ends the sender loop after its current batch.
            testFinished = true;
        });
    }

    /**
     * @param size size in bytes
     * @return String[] {value, "B/KB/MB/GB/TB/PB"}
     */
    public static String[] splitSizeUnit(float size) {
        // Uses the same thresholds and rounding as formatBytes but returns the value and the unit
        // separately. For example, 1,572,864 bytes divides twice by 1024 to 1.5, giving {"1.50",
        // "MB"}.
        if (size <= 0F) {
            return new String[]{"0", "B"};
        }
        if (size <= 900F) {
            return new String[]{formatValue(size), "B"};
        }
        float kb = size / 1024;
        if (kb <= 900F) {
            return new String[]{formatValue(kb), "KB"};
        }
        float mb = kb / 1024;
        if (mb <= 900F) {
            return new String[]{formatValue(mb), "MB"};
        }

        float gb = mb / 1024;
        if (gb <= 900F) {
            return new String[]{formatValue(gb), "GB"};
        }

        float tb = gb / 1024;
        if (tb <= 900F) {
            return new String[]{formatValue(tb), "TB"};
        }
        return new String[]{formatValue(tb / 1024), "PB"};
    }


    // 获取总流量
    public static long getTotalRxBytes() {
        // Total bytes received on all device interfaces, as reported by TrafficStats. The monitors
        // use only differences between two readings.
        return TrafficStats.getTotalRxBytes();
    }

    // 下载
    private static void downloadFromUrl(String url) {
        try {
            double random = Math.random();
            // Each connection gets its own random value in the %s placeholder.
            String realUrl = String.format(url, random);
            // The random value and the full URL are logged for each connection.
            Logger.e("MainActivity", "{0}:{1}", random, realUrl);
            URL url2 = new URL(realUrl);
            URLConnection urlConnection = url2.openConnection();
            urlConnection.connect();
            // 接收缓冲区
            InputStream inputStream = urlConnection.getInputStream();
            // One buffer is reused for every read, and its contents are never inspected.
            byte[] buffer = new byte[BUFFER_SIZE];
            // 循环接收数据
            while (!testFinished && inputStream.read(buffer) >= 0) {
            }
            // The loop reaches this point when testFinished is set or the stream ends. Any failure
            // on the way is printed, and the task simply ends.
            inputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @param value number to format
     * @return two decimals below 10, one below 100, otherwise rounded
     */
    private static String formatValue(float value) {
        // Below 10 the value shows two decimals with half-up rounding, so 0.9765625 gives 0.98.
        if (value < 10F) {
            // Locale.ENGLISH keeps the decimal separator as a point whatever the device locale is.
            DecimalFormat formatter = new DecimalFormat("##0.00", new DecimalFormatSymbols(Locale.ENGLISH));
            formatter.setRoundingMode(RoundingMode.HALF_UP);
            return formatter.format(value);
        }
        if (value < 100F) {
            // From 10 up to 100 the value shows one decimal, so 12.25 rounds half up to 12.3.
            DecimalFormat formatter = new DecimalFormat("###0.0", new DecimalFormatSymbols(Locale.ENGLISH));
            formatter.setRoundingMode(RoundingMode.HALF_UP);
            return formatter.format(value);
        }
        // From 100 up the value is rounded to a whole number, so 512.5 becomes 513.
        return String.valueOf(Math.round(value));
    }

    // 下载3
    private static void downloadFromUrl3(String url) {
        // Uses the same read loop as downloadFromUrl but without logging. It casts to
        // HttpURLConnection, and a failed cast ends up in the catch block like any other error.
        try {
            URL url2 = new URL(String.format(url, Math.random()));
            HttpURLConnection urlConnection = (HttpURLConnection) url2.openConnection();
            urlConnection.connect();
            // 接收缓冲区
            InputStream inputStream = urlConnection.getInputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            // 循环接收数据
            while (!testFinished && inputStream.read(buffer) >= 0) {
            }
            inputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Starts ten download tasks and the six-sample monitor, then returns at once. The listener
     * receives the samples from the monitor's thread.
     */
    public static void testDownloadSpeedFull(SpeedListener speedListener) {
        final int count = 10;
        testFinished = false;
        // The query asks for size=25000000 and appends the random placeholder. The speedtest.url
        // property can replace the base.
        String downloadUrl = System.getProperty("speedtest.url", "https://vipspeedtest8.wuhan.net.cn:8080/") + "download?size=25000000&r=%s";
        for (int i = 0; i < count; i++) {
            PoolManager.io(() -> {
                downloadFromUrl3(downloadUrl);
            });
        }
        PoolManager.io(() -> {
            monitorDownloadSpeed(speedListener);
        });
    }

    /**
     * A shorter-setup variant that starts five logging downloads and the ten-sample monitor, which
     * samples for about nine seconds.
     */
    public static void testDownloadSpeedQuick(SpeedListener speedListener) {
        final int count = 5;
        testFinished = false;
        String downloadUrl = System.getProperty("speedtest.url", "https://vipspeedtest8.wuhan.net.cn:8080/") + "download?size=25000000&r=%s";
        for (int i = 0; i < count; i++) {
            PoolManager.io(() -> {
                downloadFromUrl(downloadUrl);
            });
        }
        PoolManager.io(() -> {
            monitorDownloadSpeedQuick(speedListener);
        });
    }
}
