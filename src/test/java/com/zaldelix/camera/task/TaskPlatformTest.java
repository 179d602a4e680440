/*
 * Runs the app's task platform end to end under Robolectric against stub task and Baidu AI
 * servers, whose addresses are passed in through system properties. Before each test, start()
 * resets the shared server's switch, versions and request log, marks the install as non-organic
 * with privacy consent given, and turns the launcher on. Most tests start the app from Splash,
 * open the task screen and call its web page's "android" JavaScript bridge on another thread,
 * reading the answer from the last script the page evaluated. settle() waits on the task SDK's IO
 * runner and the main looper. Reward flows are played out by building the started AdActivity,
 * moving the clock on and destroying it, then checking the gold dialog.
 */
package com.zaldelix.camera.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdActivity;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.activities.TaskMainActivity;
import com.jalrabex.task.ui.dialogs.LoadAdDialog;
import com.jalrabex.task.ui.dialogs.ShowGetGoldDialog;
import com.jalrabex.task.utils.TaskStateUtils;
import com.syvonor.gongju.R;
import com.task.sdk.LoginCallback;
import com.task.sdk.Manager;
import com.task.sdk.TaskListener;
import com.tortazo.login.ILogin;
import com.jalrabex.task.api.models.Login;
import com.tencent.smtt.sdk.VideoWebView;
import com.zaldelix.mote.ui.activities.Splash;
import com.zaldelix.taskad.pangle.PangleAdCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stats.StatsSdk;
import stubs.baidu.BaiDuAiServer;
import stubs.task.TaskServer;

@RunWith(RobolectricTestRunner.class)
public class TaskPlatformTest {
    /** One server each for the sandbox: the task SDK's services keep the route they were first made with. */
    private static TaskServer server;
    private static BaiDuAiServer baiDuAi;

    @Before
    public void start() throws Exception {
        // The servers are made only once and kept in static fields, so every test after the first
        // reuses the same servers and only their per-test state is reset below.
        if (server == null) {
            server = new TaskServer();
            baiDuAi = new BaiDuAiServer(null);
        }
        System.setProperty("task.api.url", server.url());
        System.setProperty("baidu.ai.url", baiDuAi.url());
        System.setProperty("media_source", "non_organic");
        // "0" is the switch value that keeps the platform on; "1" turns it off, as the
        // refused-switch test shows.
        server.taskSwitch = "0";
        server.versions.clear();
        // A single version "1.0.0" counts as the current one; a different version turns the
        // platform off.
        server.versions.add("1.0.0");
        // The request log is cleared so the exact request list checked in the first test comes
        // from this test alone.
        server.requests.clear();
        TaskLauncher.setEnabled(true);
        // commit() writes at once, so Splash already sees the consent when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("splash", Context.MODE_PRIVATE).edit().putBoolean("privacy_agreed", true).commit();
    }

    @After
    public void organic() {
        // media_source is cleared after every test and set again in start(), so an organic test
        // cannot leave it set for the next one.
        System.clearProperty("media_source");
    }

    /** Starts the app (consent given before), which starts the task platform; waits for its requests and the splash. */
    private static void startApp() throws InterruptedException {
        // Splash is only set up here; the launch work then runs in settle() and in five seconds of
        // clock time.
        Robolectric.buildActivity(Splash.class).setup();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Screens started during launch are cleared, so later getNextStartedActivity checks see
        // only what the test itself started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static void settle() throws InterruptedException {
        // Each round queues a marker on the SDK's IO runner, waits up to 10 seconds for it to run,
        // then idles the main looper. The second round lets IO work posted by main-thread
        // callbacks of the first round finish too.
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            Manager.getInstance().runIo(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The task page calls window.android.jsLoad(name[, arg]) on the JavaScript thread. */
    private static void js(VideoWebView page, String... call) throws Exception {
        // The bridge is the object the page's WebView registered under the name "android".
        Object bridge = shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("android");
        // One argument picks jsLoad(String), two pick jsLoad(String, String).
        Class<?>[] types = call.length == 1 ? new Class<?>[]{String.class} : new Class<?>[]{String.class, String.class};
        java.lang.reflect.Method jsLoad = bridge.getClass().getMethod("jsLoad", types);
        // setAccessible lets reflection call the method even when the bridge class itself is not
        // public.
        jsLoad.setAccessible(true);
        // The call runs on its own thread, as it would from the page's JavaScript thread, and join
        // waits for it to finish. Idling the main looper afterwards runs anything the bridge
        // posted there.
        Thread thread = new Thread(() -> {
            try {
                jsLoad.invoke(bridge, (Object[]) call);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastScript(VideoWebView page) {
        // The page answers by evaluating script; only the most recent script is kept, so each
        // check has to follow its own call.
        return shadowOf((android.webkit.WebView) page.getView()).getLastEvaluatedJavascript();
    }

    /** Opens the dialog screen that the task screen started: it shows the gold earned and the new total. */
    private static void assertGoldShown(Activity task, long earned, long total) {
        // The dialog screen is started from the task screen, so it is taken from that activity's
        // started intents.
        Intent dialog = shadowOf(task).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        DialogActivity screen = Robolectric.buildActivity(DialogActivity.class, dialog).setup().get();
        Dialog goldDialog = ShadowDialog.getLatestDialog();
        assertTrue(goldDialog instanceof ShowGetGoldDialog);
        assertEquals("恭喜获得 +" + earned + " 金币", ((TextView) goldDialog.findViewById(R.id.gold_earned)).getText().toString());
        assertEquals("我的金币：" + total, ((TextView) goldDialog.findViewById(R.id.gold_total)).getText().toString());
        // Pressing OK is expected to finish the dialog screen.
        goldDialog.findViewById(R.id.gold_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    private static TaskMainActivity taskScreen() {
        // Builds the task screen from the intent that the launcher hands out, as the app would
        // start it.
        return Robolectric.buildActivity(TaskMainActivity.class, TaskLauncher.getMainActivity()).setup().get();
    }

    /** The task page: the view of the screen's task fragment. */
    private static VideoWebView page(TaskMainActivity task) {
        // The page is the view of the first fragment the screen holds.
        return (VideoWebView) task.getSupportFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void aNonOrganicStartInitialisesThePlatform() throws Exception {
        startApp();
        // A non-organic start makes exactly these five requests in this order, querying the config
        // twice.
        assertEquals(List.of("/requestConfig", "/requestVersion", "/queryNewAwardByUser", "/queryConfig", "/queryConfig"), server.requests);
        assertTrue(TaskLauncher.isEnabled());
        assertEquals(TaskMainActivity.class.getName(), TaskLauncher.getMainActivity().getComponent().getClassName());
        // The value 10 comes from what the stub server sends.
        assertEquals(10, TaskStateUtils.getLookAdNum());
        // The gold table's next sign-in day: day n is worth 100 × n.
        assertEquals(100 * (TaskStateUtils.getConfig().signNum + 1), TaskStateUtils.getOneDaySignGold());
        // The page is loaded from the task server's own address.
        assertEquals(server.url() + "task.html", page(taskScreen()).getUrl());
    }

    @Test
    public void anOrganicStartLeavesThePlatformOff() throws Exception {
        // With no media source the start is treated as organic.
        System.clearProperty("media_source");
        startApp();
        assertFalse(TaskLauncher.isEnabled());
        assertNull(TaskLauncher.getMainActivity());
        assertNull(TaskLauncher.getMainFragment());
        // The platform stays off without making a single request.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void aRefusedSwitchOrAnotherVersionDisablesThePlatform() throws Exception {
        // A switch of "1" from the server turns the platform off during start.
        server.taskSwitch = "1";
        startApp();
        assertFalse(TaskLauncher.isEnabled());
        assertNull(TaskLauncher.getMainActivity());

        // The platform is turned back on with the switch at "0"; a server reporting only version
        // 2.0.0 is then enough for checkVersionUpdate to turn it off.
        TaskLauncher.setEnabled(true);
        server.taskSwitch = "0";
        server.versions.clear();
        server.versions.add("2.0.0");
        TaskLauncher.checkVersionUpdate();
        assertFalse(TaskLauncher.isEnabled());
    }

    @Test
    public void stringCallsAnswerThePage() throws Exception {
        startApp();
        VideoWebView page = page(taskScreen());
        js(page, "appCode");
        // Answers go back as onResult with the call's name and a string value.
        assertEquals("onResult(\"appCode\",\"070\")", lastScript(page));
        js(page, "deviceId");
        assertEquals("onResult(\"deviceId\",\"official\")", lastScript(page));
        js(page, "uuid");
        assertEquals("onResult(\"uuid\",\"1\")", lastScript(page));
        // The two-argument form passes a permission name; the answer is "0".
        js(page, "permission", "android.permission.READ_PHONE_STATE");
        assertEquals("onResult(\"permission\",\"0\")", lastScript(page));
    }

    @Test
    public void theRewardAdAddsGoldOnTheServerAndShowsIt() throws Exception {
        startApp();
        long before = TaskStateUtils.getTotalGold();
        TaskMainActivity task = taskScreen();
        VideoWebView page = page(task);
        // The number of events so far marks where this test's own events start in the list.
        int events = StatsSdk.getInstance().events().size();
        // The oneday_sign source starts the SDK's ad screen; the LoadAdDialog it created is
        // already hidden by the time the screen has started.
        js(page, "adLoad", "oneday_sign");
        Intent shown = shadowOf(task).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), shown.getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadAdDialog);

        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, shown).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        // After the video plays and settle() runs, the page is sent onParams with allQuery and the
        // ad's source.
        assertEquals("onParams([\"allQuery\",\"oneday_sign\"])", lastScript(page));
        // Destroying the ad screen closes the ad, which then brings up the gold dialog.
        ad.pause().stop().destroy();
        // An ecpm of 30 yuan at 10000 gold a yuan is 300 gold; the first sign-in of the day adds 100.
        assertGoldShown(task, 400, before + 400);

        List<Map.Entry<String, Map<String, Object>>> posted = StatsSdk.getInstance().events();
        // The first event of this test is task_ad_request with position 14, and the next one
        // carries a result of success.
        assertEquals("task_ad_request {position=14}", posted.get(events).getKey() + " " + posted.get(events).getValue());
        assertEquals("success", posted.get(events + 1).getValue().get("result"));
    }

    @Test
    public void theGoldDialogWaitsForTheRewardAndItsGold() throws Exception {
        startApp();
        long before = TaskStateUtils.getTotalGold();
        TaskMainActivity task = taskScreen();
        VideoWebView page = page(task);
        // Closed before the video ends: no reward, no gold dialog.
        js(page, "adLoad", "video");
        Robolectric.buildActivity(AdActivity.class, shadowOf(task).getNextStartedActivity()).setup().pause().stop().destroy();
        // An ad closed before the reward starts no dialog screen.
        assertNull(shadowOf(task).getNextStartedActivity());

        // Closed while the server is still adding the reward's gold: the dialog waits for the gold.
        CountDownLatch busy = new CountDownLatch(1);
        // Takes up the SDK's IO runner until busy is released; the test expects the reward's gold
        // request to wait behind this task.
        Manager.getInstance().runIo(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        js(page, "adLoad", "video");
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, shadowOf(task).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ad.pause().stop().destroy();
        // The ad has closed but the gold has not come back yet, so no dialog screen has started.
        assertNull(shadowOf(task).getNextStartedActivity());
        // Once the runner is released and settle() has run, the dialog shows 300 gold.
        busy.countDown();
        settle();
        assertGoldShown(task, 300, before + 300);
    }

    @Test
    public void theDailyFinishCountStartsAgainOnANewDay() {
        // The default zone is saved and put back in finally, so later tests run in the usual zone.
        TimeZone zone = TimeZone.getDefault();
        try {
            // Twenty-six hours apart, these two zones always stand on different days.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
            // Counts one finish on the earlier day; the value it returns is not checked.
            TaskStateUtils.nextFinishNum(RuntimeEnvironment.getApplication());
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"));
            // On the later day the count has started again, and the call returns 0.
            assertEquals(0, TaskStateUtils.nextFinishNum(RuntimeEnvironment.getApplication()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void onlyAWatchedRewardAdLetsThePageAddItsGold() throws Exception {
        startApp();
        long before = TaskStateUtils.getTotalGold();
        TaskMainActivity task = taskScreen();
        VideoWebView page = page(task);
        // The script from before the ad is kept, to show that an ad closed early sends the page
        // nothing.
        js(page, "rewardAd", "video");
        String beforeAd = lastScript(page);
        // Closed before the video ends: no reward, nothing for the page.
        Robolectric.buildActivity(AdActivity.class, shadowOf(task).getNextStartedActivity()).setup().pause().stop().destroy();
        assertEquals(beforeAd, lastScript(page));

        js(page, "rewardAd", "video");
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, shadowOf(task).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ad.pause().stop().destroy();
        // A fully watched ad sends the page onParams with AdReward and its source.
        assertEquals("onParams([\"AdReward\",\"video\"])", lastScript(page));
        // rewardAd by itself adds no gold and starts no gold dialog.
        assertNull(shadowOf(task).getNextStartedActivity());

        // The page answers AdReward with addGold: the ad's ecpm for the source it was watched for.
        js(page, "addGold");
        // The gold request goes through the IO runner, so settle() is needed before the dialog
        // screen is started.
        settle();
        assertGoldShown(task, 300, before + 300);
    }

    @Test
    public void openAppGoesBackToTheAppThroughChangeActivity() throws Exception {
        startApp();
        TaskMainActivity task = taskScreen();
        js(page(task), "openApp");
        Intent change = shadowOf(task).getNextStartedActivity();
        // The intent is resolved through the package manager to find which activity it reaches,
        // and it is expected to be ChangeActivity.
        assertEquals(ChangeActivity.class.getName(), task.getPackageManager().resolveActivity(change, 0).activityInfo.name);
        ChangeActivity changeActivity = Robolectric.buildActivity(ChangeActivity.class, change).setup().get();
        // ChangeActivity starts Splash and finishes itself.
        assertEquals(Splash.class.getName(), shadowOf(changeActivity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(changeActivity.isFinishing());
    }

    @Test
    public void signInWithoutWeChatEndsInLoginError() throws Exception {
        startApp();
        List<String> results = new ArrayList<>();
        // The result is checked right after login returns with no looper idle, so the error
        // callback has to come before login returns.
        Manager.getInstance().login(new LoginCallback() {
            @Override
            public void onLoginError(String error) {
                results.add(error);
            }

            @Override
            public void onLoginSuccess(Login login) {
                results.add(login.code);
            }
        }, ILogin.WEIXIN);
        // With no WeChat app on the device, the one result is the login-failed message.
        assertEquals(List.of("登录失败"), results);
    }

    @Test
    public void initWithoutContextOrLoaderReportsInitError() {
        List<String> errors = new ArrayList<>();
        TaskListener listener = new TaskListener() {
            @Override
            public void onInitError(String e) {
                errors.add(e);
            }
        };
        // Two init calls, the first without a context and the second without the ad loader. The
        // errors arrive in call order, one for each.
        Manager.getInstance().init(null, new PangleAdCallback(), 1, listener, "d", "070");
        Manager.getInstance().init(RuntimeEnvironment.getApplication(), null, 1, listener, "d", "070");
        assertEquals(List.of("context is null", "loadAd is null"), errors);
    }
}
