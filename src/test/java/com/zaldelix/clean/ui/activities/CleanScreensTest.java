/*
 * Drives the cleaner's screens under Robolectric over a simulated external storage. Each test
 * writes files and media-table rows with the static helpers of HomeFragmentTest, builds
 * MainActivity so that its home computes sizes, then follows the intents it starts into the fast,
 * image, video, CPU, WeChat and QQ cleans. It then checks list rows, texts, toasts and which files
 * are left. Setup sizes the storage, registers the media provider and grants storage permission
 * before each test. Teardown puts back the settings snapshot and resets the RxJava hooks, so a
 * test that changes ads, waits or schedulers does not affect the next one.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.sdk.openadsdk.AdActivity;
import com.tortazo.utils.MediaProvider;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.widgets.LoadingDialog;
import com.zaldelix.clean.viewmodel.RunningAppViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.STORAGE;
import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.await;
import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.click;
import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.find;
import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.idle;
import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.media;
import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.next;
import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.settings;
import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.storage;
import static com.zaldelix.clean.ui.fragments.HomeFragmentTest.text;

/** The screens the cleaner's home opens, over files and media rows made on the device's storage. */
@RunWith(RobolectricTestRunner.class)
public class CleanScreensTest {
    /**
     * Sizes media so the home shows whole megabytes; for example, two videos of 3 * MB / 2 each
     * add up to the 3MB that videoCleaning waits for.
     */
    private static final int MB = 1024 * 1024;
    /**
     * Cast to the app's own Application class so the rewarded-ad test can swap its adManager and
     * adLoader fields.
     */
    private final Application app = (Application) RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh instance for each test, so this snapshot holds the settings as they
     * were before that test ran; restore() puts it back.
     */
    private final Properties saved = (Properties) settings().clone();

    @Before
    public void setUp() {
        // 300 of the 1000 simulated blocks are used.
        storage(300);
        // The app's queries and the rows that media() inserts go to this same provider under the
        // MediaStore authority.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Both storage permissions are granted, so the home's permission dialog never gets in the
        // way here, unlike in HomeFragmentTest.
        shadowOf(app).grantPermissions(STORAGE);
    }

    @After
    public void restore() {
        // Clearing first also removes keys that a test added, such as max_wait_millis, not only
        // the ones it changed.
        settings().clear();
        settings().putAll(saved);
        // Drops the TestScheduler, trampoline and error handlers that the CPU test installs, so
        // later tests use the real schedulers again.
        RxJavaPlugins.reset();
    }

    @Test
    public void fastCleaningDeletesTheJunkTheHomeFoundAndShowsTheSizeFreed() throws Exception {
        // The two apks are 300 and 724 bytes, 1024 bytes in all, which the result screen shows as
        // 1.00KB.
        File apk = media(MediaStore.Files.getContentUri("external"), "Download/old.apk", 300);
        File other = media(MediaStore.Files.getContentUri("external"), "Download/older.apk", 724);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home has found the junk once a text view reads exactly KB.
        await(() -> shown(main, "KB") != null);
        Activity fast = Robolectric.buildActivity(FastCleaning.class).setup().get();
        await(() -> shown(fast, "清理完成，已释放空间") != null);
        // 300 + 724 = 1024 bytes, formatted with two decimals as 1.00KB.
        assertEquals("1.00KB", ((TextView) fast.findViewById(R.id.mediumText)).getText().toString());
        // Both files must be gone from disk, not only from the list.
        assertFalse(apk.exists() || other.exists());
        // The already-open home refreshes by itself and stops showing a KB junk figure.
        await(() -> shown(main, "KB") == null);
    }

    @Test
    public void theImageCleanListsTheImagesAndDeletesTheChosenOne() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // With no images yet, the view right after the image label reads 0MB.
        await(() -> "0MB".equals(next(content(home.get()), "优化图片", 1)));
        // With nothing to clean, the tap gives a toast and no screen opens.
        click(home.get().findViewById(R.id.frameLayout), "优化图片");
        assertEquals("您的手机没有需要清理的图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // media() stores the size as the modified date, so b (2MB) counts as newer than a (1MB).
        File a = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg", MB);
        File b = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/b.jpg", 2 * MB);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new home counts 1MB + 2MB = 3MB.
        await(() -> "3MB".equals(next(content(main), "优化图片", 1)));
        click(main.findViewById(R.id.frameLayout), "优化图片");
        // The image screen is built from the exact intent the home started, so its extras are what
        // the app sent.
        Activity images = Robolectric.buildActivity(CleanImageMain.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Newest first: here the larger file.
        await(() -> rows(images).equals("b.jpg  2.00MB a.jpg  1.00MB "));
        // Row 0 is b.jpg, the newest.
        choose(images, 0);
        // The summary reads: 2 items, 3.00MB in total, 1 chosen at 2.00MB.
        assertNotNull(shown(images, "共2项 3.00MB，已选1项 2.00MB"));
        click(content(images), "立即清理");
        await(() -> rows(images).equals("a.jpg  1.00MB "));
        assertEquals("已清理2.00MB", ShadowToast.getTextOfLatestToast());
        // Only the chosen file is deleted.
        assertTrue(a.exists() && !b.exists());
        // The open home follows the deletion down to the 1MB that is left.
        await(() -> "1MB".equals(next(content(main), "优化图片", 1)));
    }

    @Test
    public void theVideoCleanCountsDownByTheVideosAndShowsTheSizeFreed() throws Exception {
        config.AltApiClient.setShowAd(false);
        // Two videos of 1.5MB each, all checked and cleaned.
        ActivityController<VideoCleaning> cleaning = videoCleaning(2);
        // Three seconds a video, shown in whole seconds left, with the native ad that this setting loads.
        assertNotNull(shown(cleaning.get(), "5秒"));
        // After 5 of the 6 seconds (two videos at three seconds each), the ad is loaded and the
        // completed page has not opened yet.
        idle(5000);
        assertEquals(1, ((ViewGroup) cleaning.get().findViewById(R.id.adContainer)).getChildCount());
        assertNull(shadowOf(cleaning.get()).getNextStartedActivity());
        // The sixth second ends the countdown and starts the completed page.
        idle(1000);
        Activity done = Robolectric.buildActivity(VideoCleanCompleted.class, shadowOf(cleaning.get()).getNextStartedActivity()).setup().get();
        // The freed size is split over two views: 3.00 and MB.
        await(() -> shown(done, "3.00") != null);
        assertTrue(shown(done, "MB") != null && shown(done, "已清理2个视频") != null);
        await(() -> ((ViewGroup) done.findViewById(R.id.contentFrame)).getChildCount() == 1);
        assertTrue(cleaning.get().isFinishing());
        // Every video file under Movies has been deleted.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "Movies").list().length);
    }

    @Test
    public void theRewardedAdEndsTheVideoCleanOnceClosedAndAFailedLoadStays() throws Exception {
        config.AltApiClient.setShowAd(false);
        // Sets max_wait_millis to -1 for this test only; restore() removes the key afterwards.
        settings().setProperty("max_wait_millis", "-1");
        // An ad manager built with only a context; with it the tap shows a LoadingDialog that
        // closes within 100 ms without ending the clean.
        app.adManager = new com.zaldelix.ad.IAdLoad.Builder().setContext(app).build();
        ActivityController<VideoCleaning> cleaning = videoCleaning(4);
        click(content(cleaning.get()), "看视频立即完成");
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        idle(100);
        // A failed load leaves the clean screen open and the dialog closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || cleaning.get().isFinishing());

        // Uses the app's regular loader, whose rewarded ad opens AdActivity.
        app.adManager = app.adLoader;
        click(content(cleaning.get()), "看视频立即完成");
        Intent ad = shadowOf(cleaning.get()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class, ad).setup();
        // While the ad screen stays open, even 13 seconds open no completed page.
        idle(13000);
        assertNull(shadowOf(cleaning.get()).getNextStartedActivity());
        // Only when the ad screen is destroyed does the clean go on to VideoCleanCompleted.
        adScreen.pause().stop().destroy();
        assertEquals(VideoCleanCompleted.class.getName(), shadowOf(cleaning.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVideoCleanLeftAfterAnotherCleanOpensNoCompletedPage() throws Exception {
        config.AltApiClient.setShowAd(false);
        ActivityController<VideoCleaning> first = videoCleaning(4);
        // The first clean goes to the background while its deletion finishes.
        first.pause().stop();
        await(() -> new File(Environment.getExternalStorageDirectory(), "Movies").list().length == 0);
        // A second clean meanwhile; back on the first, which is told its count, then left.
        videoCleaning(2).pause().stop().destroy();
        // The first clean comes back and is destroyed before its 12-second countdown (4 × 3) ends.
        first.start().resume().pause().stop().destroy();
        // 13 seconds covers the whole countdown, so any late start would show up here.
        idle(13000);
        assertNull(shadowOf(first.get()).getNextStartedActivity());
    }

    @Test
    public void theCpuScanListsTheRunningAppsAndStopsTheCheckedOnes() {
        // The scan's 3-second delay runs on the computation scheduler, so this TestScheduler lets
        // the test move time on by hand.
        TestScheduler delay = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> delay);
        // IO work runs at once on the calling thread, so a single idle delivers the results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Two user apps and one app marked FLAG_SYSTEM; only the two user apps are listed.
        install("com.example.game", 0);
        install("com.example.reader", 0);
        install("com.android.phone", ApplicationInfo.FLAG_SYSTEM);
        Activity scan = Robolectric.buildActivity(CPUScan.class).setup().get();
        delay.advanceTimeBy(3, TimeUnit.SECONDS);
        idle(0);
        assertNotNull(shown(scan, "发现2个运行中的应用"));
        // Every running app starts out checked.
        assertEquals("[com.example.game] [com.example.reader] ", rows(scan));
        // Deselect all, then select all and uncheck row 1, leaving only the game checked.
        click(content(scan), "取消全选");
        assertEquals("com.example.game com.example.reader ", rows(scan));
        click(content(scan), "全选");
        choose(scan, 1);
        assertEquals("[com.example.game] com.example.reader ", rows(scan));
        click(content(scan), "一键降温");
        // Only the checked app is force-stopped, one in all.
        assertNotNull(shown(scan, "降温完成，已结束1个应用"));
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        assertTrue(shadowOf(manager).isPackageForceStopped("com.example.game"));
        assertFalse(shadowOf(manager).isPackageForceStopped("com.example.reader"));

        // An app removed between the listing and its label lookup fails that scan, with no crash.
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected here, so a crash shows up as a
        // list entry.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Runs the view model's scan directly, with a context whose package manager drops the
        // reader during the scan.
        new ViewModelProvider((CPUScan) scan).get(RunningAppViewModel.class).scanRunningApps(new ContextWrapper(scan) {
            int calls;

            @Override
            public PackageManager getPackageManager() {
                // The first call (calls 0) lists the apps; on the second call (calls 1) the reader
                // is removed before the label lookup.
                if (calls++ == 1) shadowOf(app.getPackageManager()).removePackage("com.example.reader");
                return super.getPackageManager();
            }
        });
        delay.advanceTimeBy(3, TimeUnit.SECONDS);
        idle(0);
        // The removed package must not have sent any error to the global handler.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void theWeChatAndQQScansFindAndCleanTheirJunk() throws Exception {
        // A null table writes only the file; this chat database is outside any cache folder and
        // must survive both cleans.
        File kept = media(null, "tencent/MicroMsg/chat.db", 10);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row holds the home label to tap, the app's package and the scan screen to build.
        Object[][] scans = {{"微信清理", "com.tencent.mm", WeiXinScan.class}, {"QQ清理", "com.tencent.mobileqq", QQCleanScan.class}};
        for (Object[] scan : scans) {
            // A 2048-byte file in the app's cache folder, listed checked as 2.00KB.
            File junk = media(null, "Android/data/" + scan[1] + "/cache/img/a.tmp", 2048);
            // Both entries sit on the same home, so each pass takes the intent that its own tap
            // started.
            click(main.findViewById(R.id.frameLayout), (String) scan[0]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) scan[2], intent).setup().get();
            await(() -> rows(screen).equals("[a.tmp  2.00KB] "));
            assertNotNull(shown(screen, (String) scan[0]));
            click(content(screen), "立即清理");
            await(() -> rows(screen).isEmpty());
            assertFalse(junk.exists());
        }
        assertTrue(kept.exists());
    }

    /**
     * Writes the given number of videos under Movies, 3 * MB / videos bytes each (4 videos give
     * 786432 bytes each), waits for the home to show 3MB, opens the video list, checks every row,
     * taps clean and returns the VideoCleaning screen built from the intent that was started.
     */
    private ActivityController<VideoCleaning> videoCleaning(int videos) throws Exception {
        for (int i = 0; i < videos; i++) {
            media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/" + i + ".mp4", 3 * MB / videos);
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> "3MB".equals(next(content(main), "优化视频", 1)));
        click(main.findViewById(R.id.frameLayout), "优化视频");
        Activity list = Robolectric.buildActivity(CleanVideoMain.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> list(list).getCount() == videos);
        for (int i = 0; i < videos; i++) {
            choose(list, i);
        }
        click(content(list), "立即清理");
        // The list screen closes itself as soon as the clean starts.
        assertTrue(list.isFinishing());
        return Robolectric.buildActivity(VideoCleaning.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    /**
     * Adds a package to the simulated package manager; flags decide whether it counts as a system
     * app.
     */
    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The first ListView under the content view, searched depth first; the screens here have one
     * list each.
     */
    private static ListView list(Activity activity) {
        return (ListView) find(content(activity), ListView.class::isInstance);
    }

    /** Taps row position of the screen's list. */
    private static void choose(Activity activity, int position) {
        // No row view is passed; the position also serves as the item id.
        list(activity).performItemClick(null, position, position);
        idle(0);
    }

    /** The rows of the screen's list, each followed by a space, checked ones in brackets. */
    private static String rows(Activity activity) {
        ListView list = list(activity);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so the check state comes
            // from the adapter's data. The rows must be CheckedTextViews.
            CheckedTextView row = (CheckedTextView) list.getAdapter().getView(i, null, list);
            rows.append(row.isChecked() ? "[" + row.getText() + "]" : row.getText()).append(' ');
        }
        return rows.toString();
    }

    /**
     * The text view whose whole text equals text, or null, which await and assertNotNull rely on.
     */
    private static TextView shown(Activity activity, String text) {
        return text(content(activity), text::equals);
    }
}
