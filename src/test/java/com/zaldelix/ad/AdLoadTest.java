/*
 * Drives the ad loader built by IAdLoad.Builder against the bundled ad SDK. The tests cover which
 * slot id each kind of load uses under the region and mode settings, the stats events it posts,
 * how a native ad and a rewarded ad are shown, how a failing load is retried over time, and the
 * fallback ad on final failure. The settings are the static Properties of config.AltApiClient,
 * changed in place during a test and restored afterwards. Listener results pile up in loaded and
 * errors, and the main looper is idled so that callbacks run before each assertion.
 */
package com.zaldelix.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import stats.StatsSdk;

/** The ad layer is instrumented so that its System.currentTimeMillis() follows Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zaldelix.ad")
public class AdLoadTest {
    /**
     * Looked for, word for word, as a TextView placed directly on an activity's decor view.
     */
    private static final String HINT = "观看完视频即可完成清理";

    /**
     * The loader's own settings object, not a copy, so setProperty here changes what the next load
     * reads.
     */
    private Properties settings;
    private Properties saved;
    private Activity activity;
    /**
     * Fields start fresh for every test, because JUnit makes a new test instance each time.
     */
    private final List<Ad> loaded = new ArrayList<>();
    private int errors;
    private final AdLoadListener listener = new AdLoadListener() {
        @Override
        public void onError() {
            errors++;
        }

        @Override
        public void onSuccess(Ad ad) {
            loaded.add(ad);
        }
    };

    @Before
    public void setUp() throws Exception {
        // SETTINGS is read by reflection, so the test can change the live static object rather
        // than swap it.
        Field field = config.AltApiClient.class.getDeclaredField("SETTINGS");
        field.setAccessible(true);
        settings = (Properties) field.get(null);
        // A clone is kept so restoreSettings can put the same object back to its first contents;
        // clear and putAll keep the object the loader holds.
        saved = (Properties) settings.clone();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void restoreSettings() {
        settings.clear();
        settings.putAll(saved);
    }

    /**
     * Only the app id changes between tests; the failure tests pass null or an empty string.
     */
    private static IAdLoad build(String appId) {
        return new IAdLoad.Builder().setContext(RuntimeEnvironment.getApplication()).setAppId(appId).setAppName("gongju").build();
    }

    /**
     * Clears loaded, asks for one ad of each kind, then idles the main looper so all success
     * callbacks have run. The ids come back in callback order, which the assertions expect to be
     * splash, native, interaction, incentive and banner.
     */
    private List<String> loadEachKind(IAdLoad adLoad) {
        loaded.clear();
        adLoad.loadSplash(listener, activity);
        adLoad.loadNative(listener, activity, 300, 150);
        adLoad.loadInteraction(listener, activity);
        adLoad.loadIncentive(listener, activity);
        adLoad.loadBanner(listener, new FrameLayout(activity), 320, 50, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        return loaded.stream().map(Ad::getId).collect(Collectors.toList());
    }

    /**
     * Scans the recorded stats events from newest to oldest and returns the parameters of the
     * latest one with that name, or null if none was posted.
     */
    private static Map<String, Object> lastEvent(String name) {
        List<Map.Entry<String, Map<String, Object>>> events = StatsSdk.getInstance().events();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).getKey().equals(name)) {
                return events.get(i).getValue();
            }
        }
        return null;
    }

    @Test
    public void eachLoadKindReachesItsListenerUnderTheSlotIdOfRegionAndMode() {
        IAdLoad adLoad = build("5001121");
        assertEquals(List.of(BuildConfig.SPLASH_NATURE_ID, BuildConfig.NATIVE_ID, BuildConfig.INTERACTION_ID,
                BuildConfig.REWARD_ID, BuildConfig.BANNER_ID), loadEachKind(adLoad));
        // A request event carries exactly these four keys; the latest success event comes from the
        // incentive load.
        assertEquals(Set.of("ad_name", "ad_id", "ad_source", "ad_ecpm"), lastEvent("ad_request").keySet());
        Map<String, Object> success = lastEvent("ad_success");
        assertEquals(Set.of("ad_type", "ad_id", "ad_source", "ad_request_time"), success.keySet());
        assertEquals("incentive", success.get("ad_type"));
        assertEquals(BuildConfig.REWARD_ID, success.get("ad_id"));

        // With primary_region off, every kind moves to its FIRST slot id.
        settings.setProperty("primary_region", "false");
        assertEquals(List.of(BuildConfig.SPLASH_FIRST_ID, BuildConfig.NATIVE_FIRST_ID, BuildConfig.INTERACTION_FIRST_ID,
                BuildConfig.REWARD_FIRST_ID, BuildConfig.BANNER_FIRST_ID), loadEachKind(adLoad));

        // With nature_mode off as well, splash uses SPLASH_ID and the other kinds use the same ids
        // as in the default case.
        settings.setProperty("nature_mode", "false");
        assertEquals(List.of(BuildConfig.SPLASH_ID, BuildConfig.NATIVE_ID, BuildConfig.INTERACTION_ID,
                BuildConfig.REWARD_ID, BuildConfig.BANNER_ID), loadEachKind(adLoad));
    }

    @Test
    public void showingANativeAdHandsItsViewToTheListener() {
        build("5001121").loadNative(listener, activity, 300, 150);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>();
        List<String> events = new ArrayList<>();
        loaded.get(0).show(new NativeAdListener() {
            @Override
            public void onSuccess(View view) {
                views.add(view);
            }

            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onError() {
                events.add("error");
            }
        });
        // show hands over exactly one view, and does so before it returns.
        assertEquals(1, views.size());
        ((ViewGroup) views.get(0)).getChildAt(0).performClick();
        ((ViewGroup) views.get(0)).getChildAt(1).performClick();
        // The view's first child reports a click and its second a close, in that order.
        assertEquals(List.of("click", "close"), events);
    }

    @Test
    public void aRewardedAdOpensTheSdkScreenWithTheHintAndRewardsOnceWatched() {
        build("5001121").loadIncentive(listener, activity);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>();
        loaded.get(0).show(new IncentiveAdListener() {
            @Override
            public void onIncentive() {
                events.add("incentive");
            }

            @Override
            public void onSuccess() {
                events.add("show");
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onError() {
            }
        });
        // Showing the rewarded ad starts the SDK's AdActivity from the test activity; the intent
        // is taken and the screen is built from it by hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class, started).setup();
        assertTrue(hasHint(adScreen.get()));
        // A plain activity has no hint, so the hint found above belongs to the ad screen.
        assertFalse(hasHint(Robolectric.buildActivity(Activity.class).setup().get()));

        // Only "show" is reported at first; the reward comes after five seconds of Robolectric's
        // clock, and the close only when the ad screen is destroyed.
        assertEquals(List.of("show"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("show", "incentive"), events);
        adScreen.pause().stop().destroy();
        assertEquals(List.of("show", "incentive", "close"), events);
    }

    /**
     * Checks only the decor view's direct children, not anything nested deeper.
     */
    private static boolean hasHint(Activity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TextView && HINT.equals(((TextView) decor.getChildAt(i)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Times, from the first request, at which the loader reported a failure. */
    private List<Long> failUntilReported(IAdLoad adLoad) {
        // Clearing the log first means every AdLoad entry counted below comes from this call.
        ShadowLog.clear();
        List<Long> failures = new ArrayList<>();
        long start = SystemClock.uptimeMillis();
        adLoad.loadNative(listener, activity, 300, 150);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each new log line under the AdLoad tag counts as one failure, timed when it is first
            // seen. Because the clock moves in 100 ms steps, a time may be late by up to one step.
            while (failures.size() < ShadowLog.getLogsForTag("AdLoad").size()) {
                failures.add(SystemClock.uptimeMillis() - start);
            }
            // Stops once the listener has heard an error or a success, or after 60 seconds of
            // clock time if neither came.
            if (errors > 0 || !loaded.isEmpty() || SystemClock.uptimeMillis() - start > 60_000) {
                return failures;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aFailingLoaderIsRetriedEveryTwoSecondsWithinTheMaxWaitThenReportsAnError() {
        // A null app id makes every attempt fail, so the loader keeps retrying until it gives up.
        List<Long> failures = failUntilReported(build(null));
        long maxWait = appconfig.AltApiClient.getMaxWaitMillis();
        assertEquals(1, errors);
        assertTrue(failures.size() > 2);
        for (int i = 1; i < failures.size(); i++) {
            // Retries are at least 2000 ms apart.
            assertTrue(failures.get(i) - failures.get(i - 1) >= 2000);
        }
        // The last retry starts within the max wait, and the final failure comes no more than 2000
        // ms after it. With a max wait of 10000 ms, a retry at 10000 may still run, and its
        // failure must come by 12000.
        assertTrue(failures.get(failures.size() - 2) <= maxWait);
        assertTrue(failures.get(failures.size() - 1) <= maxWait + 2000);
        Map<String, Object> fill = lastEvent("ad_fill");
        assertEquals(Set.of("ad_name", "ad_id", "ad_source", "ad_ecpm", "ad_request_time", "fill_retry_times"), fill.keySet());
        // The first attempt is not a retry, so five logged failures give a fill_retry_times of 4.
        assertEquals(failures.size() - 1, fill.get("fill_retry_times"));
    }

    @Test
    public void aFinalFailureGivesANatureErrorAdWhenEnabled() {
        // With this setting on, the final failure reaches onSuccess as a NatureErrorAd instead of
        // onError, so errors stays 0.
        settings.setProperty("nature_error_enabled", "true");
        failUntilReported(build(""));
        assertEquals(0, errors);
        assertTrue(loaded.get(0) instanceof NatureErrorAd);
    }
}
