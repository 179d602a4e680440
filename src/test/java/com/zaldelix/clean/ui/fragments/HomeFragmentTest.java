/*
 * Tests MainActivity's home fragment: the storage gauge, media and junk sizes, its entries, the
 * gate in front of the more menu, the storage-permission gate, the scan guide and the native ad.
 * It also provides the static helpers that CleanScreensTest uses: view search by predicate, click
 * by text, storage and media setup, settings access by reflection, and waiting on the main looper.
 * Setup sizes the storage and registers the media provider but grants no permission. start()
 * builds a fresh MainActivity into controller, which root(), button() and the assertions then
 * read.
 */
package com.zaldelix.clean.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tortazo.utils.MediaProvider;
import com.jalrabex.task.ui.activities.TaskMainActivity;
import com.zaldelix.camera.task.TaskLauncher;
import com.zaldelix.camera.task.TaskPlatformTest;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.CPUScan;
import com.zaldelix.clean.ui.activities.MainActivity;
import com.zaldelix.clean.ui.activities.SettingActivity;
import com.zaldelix.clean.ui.dialogs.ConfirmDialog;
import com.zaldelix.clean.ui.dialogs.MoreMenuDialog;
import com.zaldelix.clean.ui.widgets.ScanGuideDialog;
import com.zaldelix.mote.ui.activities.Splash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.baidu.BaiDuAiServer;

/** The cleaner's home; its static helpers serve the tests of the screens it opens too. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Read and write together; refuse() and the permission results pass one entry for each.
     */
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int MB = 1024 * 1024;

    private final Application app = RuntimeEnvironment.getApplication();
    private final Properties saved = (Properties) settings().clone();
    /**
     * Replaced by every start(), so helpers always act on the latest MainActivity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        storage(300);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void restore() {
        settings().clear();
        settings().putAll(saved);
        // Removes the system properties that some tests set, so they do not carry over.
        System.clearProperty("nature_mode");
        System.clearProperty("media_source");
    }

    @Test
    public void aStartNotInNatureModeOpensTheCleanerMainWithItsHome() throws Exception {
        // With nature_mode false, Splash is expected to lead to the cleaner's main screen.
        System.setProperty("nature_mode", "false");
        // The AI server is closed when the block ends, after the main screen has been built.
        try (BaiDuAiServer server = new BaiDuAiServer(null)) {
            System.setProperty("baidu.ai.url", server.url());
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // Accepts the agreement dialog that Splash shows first.
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意并继续");
            // Gives Splash six seconds of main-looper time to start its next screen.
            idle(6000);
            Intent main = shadowOf(splash).getNextStartedActivity();
            // Resolved through the package manager, so an implicit intent also passes if it leads
            // to MainActivity.
            assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
            controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        }
        HomeFragment home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // The home fragment is resumed and its view sits in the activity's frame.
        assertTrue(home.isResumed() && home.getView().getParent() == controller.get().findViewById(R.id.frameLayout));
        assertEquals("可用 2.73MB", text(root(), t -> t.startsWith("可用")).getText().toString());
    }

    @Test
    public void homeShowsTheSizesOfTheDevicesFilesAndMedia() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // Images of 1.5MB and 0.5MB (2MB), a video of 3MB + 1 byte shown as 4MB, and apks of 300 +
        // 400 = 700B.
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/a.jpg", MB + MB / 2);
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/b.jpg", MB / 2);
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/c.mp4", 3 * MB + 1);
        media(MediaStore.Files.getContentUri("external"), "Download/old.apk", 300);
        media(MediaStore.Files.getContentUri("external"), "Download/older.apk", 400);
        start();
        // In the order of figures(): image entry, video entry, image total, junk total.
        await(() -> "2MB 4MB 2.00MB 700B".equals(figures()));

        // Another set of files gives other figures.
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Screenshots/d.png", MB);
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/e.mp4", 0);
        media(MediaStore.Files.getContentUri("external"), "Documents/app.apk", 2048);
        start();
        await(() -> "3MB 4MB 3.00MB 2.68KB".equals(figures()));
    }

    @Test
    public void resumeRefreshesTheStorageAndTheTaskEntryAndTheWaveSwitchesIconsAndTextColourAt50() {
        TaskLauncher.setEnabled(false);
        start();
        // At 30% used, below 50, the icons and the text are dark.
        assertGauge("30%", 0xFF3A3A3A, 0xFF333333);
        assertEquals(View.GONE, text(root(), "任务中心"::equals).getVisibility());
        // Storage at 80% and the task platform on; a pause and resume must pick up both.
        storage(800);
        TaskLauncher.setEnabled(true);
        controller.pause().resume();
        // The refresh needs up to 100 ms of main-looper time.
        idle(100);
        assertGauge("80%", 0xFFFFFFFF, 0xFFFFFFFF);
        assertEquals(View.VISIBLE, text(root(), "任务中心"::equals).getVisibility());
    }

    @Test
    public void entriesOpenTheSettingsTheCpuScanTheTaskPlatformAndTheArticlesInWeb() throws Exception {
        // The task platform on, as a non-organic start turns it on.
        new TaskPlatformTest().start();
        TaskLauncher.initSdk(app);
        // Waits until the task platform has a main screen to open.
        await(() -> TaskLauncher.getMainActivity() != null);
        start();
        String[] entries = {"设置", "CPU降温", "任务中心"};
        Class<?>[] screens = {SettingActivity.class, CPUScan.class, TaskMainActivity.class};
        for (int i = 0; i < 3; i++) {
            click(root(), entries[i]);
            // Each entry starts its own screen, checked in the same order as the entry list.
            assertEquals(screens[i].getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        }
        String[] articles = {"图文资讯", "热门文章", "推荐文章"};
        String[] urls = {"https://content.example/imageText", "https://content.example/imageText/article/six", "https://content.example/imageText/article/seven"};
        for (int i = 0; i < 3; i++) {
            click(root(), articles[i]);
            Intent web = shadowOf(controller.get()).getNextStartedActivity();
            // Each article opens Web with its page in the url query parameter.
            assertEquals("com.zaldelix.clean.ui.activities.Web", app.getPackageManager().resolveActivity(web, 0).activityInfo.name);
            assertEquals(urls[i], web.getData().getQueryParameter("url"));
        }
    }

    @Test
    public void moreMenuLeadsToFastCleaningThroughThePremiumAdFreeAndConfirmGate() {
        start();
        // Ads on, not premium: the confirm dialog comes first.
        click(root(), "更多");
        assertTrue(ShadowDialog.getLatestDialog() instanceof MoreMenuDialog);
        // Confirming the more menu opens the confirm dialog instead of a screen.
        button(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        button(AlertDialog.BUTTON_POSITIVE);
        // Confirming that dialog opens fast cleaning.
        assertFastCleaning(shadowOf(controller.get()).getNextStartedActivity());

        // Ads off: straight in.
        config.AltApiClient.setShowAd(false);
        click(root(), "更多");
        button(AlertDialog.BUTTON_POSITIVE);
        // With ads off, no confirm dialog follows the menu.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MoreMenuDialog);
        assertFastCleaning(shadowOf(controller.get()).getNextStartedActivity());

        // Premium: only once usage access is granted in the system settings.
        config.AltApiClient.setVip(true);
        ArrayList<Intent> opened = new ArrayList<>();
        // Each pass first denies usage access, so the menu sends the user to the system settings.
        // It then sets the mode for that pass and delivers the result: only ALLOWED opens fast
        // cleaning.
        for (int mode : new int[]{AppOpsManager.MODE_ERRORED, AppOpsManager.MODE_ALLOWED}) {
            usageAccess(AppOpsManager.MODE_ERRORED);
            click(root(), "更多");
            button(AlertDialog.BUTTON_POSITIVE);
            ShadowActivity.IntentForResult usage = shadowOf(controller.get()).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.intent.getAction());
            // Clears what was started so far, so the next read shows only what the result leads
            // to.
            shadowOf(controller.get()).clearNextStartedActivities();
            usageAccess(mode);
            // Delivers the settings result with result code 0; the app has to check usage access
            // again on its own.
            shadowOf(controller.get()).receiveResult(usage.intent, 0, null);
            opened.add(shadowOf(controller.get()).getNextStartedActivity());
        }
        assertNull(opened.get(0));
        assertFastCleaning(opened.get(1));
    }

    @Test
    public void theStoragePermissionGateOfTheImageClean() {
        start();
        // Refused for good: the toast points to the system settings and nothing opens.
        click(root(), "优化图片");
        // Denied with no rationale to show counts as refused for good.
        refuse(false);
        assertEquals("请到系统设置中给【工具】授予存储权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Refused, but it may be asked again: nothing is said. (An activity has one request at a time.)
        start();
        click(root(), "优化图片");
        refuse(true);
        // The toast count stays at 1: the second refusal adds no toast.
        assertEquals(1, ShadowToast.shownToastCount());
        // Granted: the image clean opens.
        start();
        click(root(), "优化图片");
        ShadowActivity.PermissionsRequest asked = ask();
        shadowOf(app).grantPermissions(STORAGE);
        // 0 is PERMISSION_GRANTED for both permissions.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        assertEquals("com.zaldelix.clean.ui.activities.CleanImageMain", shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theScanGuideShowsOnTheFifthRefreshOnlyForUsersWhoAreNotPremium() {
        config.AltApiClient.setVip(true);
        start();
        // A premium user sees no guide, even after five refreshes.
        for (int i = 0; i < 5; i++) {
            controller.pause().resume();
        }
        assertNull(ShadowDialog.getLatestDialog());

        config.AltApiClient.setVip(false);
        // The new screen's first showing counts as refresh 1, so the loop makes refreshes 2 to 4.
        start();
        for (int refresh = 2; refresh <= 4; refresh++) {
            controller.pause().resume();
        }
        assertNull(ShadowDialog.getLatestDialog());
        // The fifth refresh shows the guide.
        controller.pause().resume();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof ScanGuideDialog && guide.isShowing());
        // A sixth refresh shows no second guide.
        controller.pause().resume();
        assertSame(guide, ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyANonOrganicInstallWithAdsLoadsTheHomeNativeAd() throws Exception {
        // By default (no media_source set) no ad is loaded.
        start();
        ViewGroup ads = root().findViewById(R.id.adContainer);
        System.setProperty("media_source", "non_organic");
        // Non-organic but with ads off: still no ad.
        config.AltApiClient.setShowAd(false);
        start();
        ViewGroup adsOff = root().findViewById(R.id.adContainer);
        // The task entry pays through ads: off with them.
        assertFalse(text(root(), "任务中心"::equals).isEnabled());
        config.AltApiClient.setShowAd(true);
        start();
        ViewGroup shown = root().findViewById(R.id.adContainer);
        // Non-organic with ads on: the container gets one ad view.
        await(() -> shown.getChildCount() == 1);
        // The containers from the first two screens stayed empty.
        assertEquals(0, ads.getChildCount() + adsOff.getChildCount());
    }

    /**
     * Sets this app's GET_USAGE_STATS mode in the simulated AppOpsManager.
     */
    private void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), mode);
    }

    /** Confirms the storage rationale; the system's permission prompt opens. */
    private ShadowActivity.PermissionsRequest ask() {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Robolectric records the permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(controller.get()).getNextStartedActivity().getAction());
        return shadowOf(controller.get()).getLastRequestedPermission();
    }

    /**
     * Refuses the storage prompt; rationale says whether the app may ask again, and false makes
     * the refusal final.
     */
    private void refuse(boolean rationale) {
        ShadowActivity.PermissionsRequest asked = ask();
        for (String permission : STORAGE) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
        }
        // -1 is PERMISSION_DENIED for both permissions.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
    }

    /** The image and video sizes on their clean entries, then the image and junk totals of the row above them. */
    private String figures() {
        View imageRow = (View) text(root(), "优化图片"::equals).getParent();
        ViewGroup column = (ViewGroup) imageRow.getParent();
        // The totals row is the sibling just before the row that holds the image entry.
        ViewGroup totals = (ViewGroup) column.getChildAt(column.indexOfChild(imageRow) - 1);
        String[] shown = new String[4];
        for (int i = 0; i < 4; i++) {
            shown[i] = ((TextView) totals.getChildAt(i)).getText().toString();
        }
        // Totals children 2 and 3 (number and unit) come before children 0 and 1, giving image
        // total then junk total, as in "2MB 4MB 2.00MB 700B".
        return next(root(), "优化图片", 1) + " " + next(root(), "优化视频", 1) + " " + shown[2] + shown[3] + " " + shown[0] + shown[1];
    }

    /**
     * Takes a started intent and checks that it names FastCleaning.
     */
    private static void assertFastCleaning(Intent intent) {
        assertEquals("com.zaldelix.clean.ui.activities.FastCleaning", intent.getComponent().getClassName());
    }

    /**
     * Checks the gauge's percent text and its colour, and the colour of the two shapes at children
     * 1 and 3 of its frame.
     */
    private void assertGauge(String percent, int icon, int text) {
        // The first text that ends in % is the gauge.
        TextView percentText = text(root(), t -> t.endsWith("%"));
        assertEquals(percent, percentText.getText().toString());
        assertEquals(text, percentText.getCurrentTextColor());
        // The two shapes are siblings of the percent text's parent in the gauge frame.
        ViewGroup frame = (ViewGroup) percentText.getParent().getParent();
        for (int child : new int[]{1, 3}) {
            GradientDrawable drawable = (GradientDrawable) ((ImageView) frame.getChildAt(child)).getDrawable();
            assertEquals(icon, drawable.getColor().getDefaultColor());
        }
    }

    /**
     * Taps the given button of the latest dialog, which has to be an AlertDialog.
     */
    private void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Runs what the tap posted before the test checks the result.
        idle(0);
    }

    /**
     * Builds a new MainActivity into controller; its dialogs and starts are then the only ones
     * checked.
     */
    private void start() {
        // Clears the dialog record, so getLatestDialog sees only this screen's dialogs.
        ShadowDialog.reset();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
    }

    /**
     * The frame that holds the home fragment's view.
     */
    private View root() {
        return controller.get().findViewById(R.id.frameLayout);
    }

    /** The app's settings (config.AltApiClient), which tests change and restore. */
    public static Properties settings() {
        try {
            // Reads the private static SETTINGS field, so changes made to the returned object
            // reach the app itself.
            Field field = config.AltApiClient.class.getDeclaredField("SETTINGS");
            field.setAccessible(true);
            return (Properties) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown in the count views right after the view that says label, joined. */
    public static String next(View root, String label, int count) {
        // Fails with an exception if no view shows label.
        View view = text(root, label::equals);
        ViewGroup parent = (ViewGroup) view.getParent();
        StringBuilder shown = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // Reads the next count siblings after the label within its parent; for example, count
            // 1 gives the size shown next to an entry.
            shown.append(((TextView) parent.getChildAt(parent.indexOfChild(view) + i)).getText());
        }
        return shown.toString();
    }

    /** The first text view under view whose text which accepts, or null. */
    public static TextView text(View view, Predicate<String> which) {
        return (TextView) find(view, v -> v instanceof TextView && which.test(((TextView) v).getText().toString()));
    }

    /** The first view under view, depth first, that which accepts, or null. */
    public static View find(View view, Predicate<View> which) {
        // The start view is tested first, then its children in order, so the match nearest the top
        // of the tree wins.
        if (which.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), which);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that says text, or the row that holds it. */
    public static void click(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case, not
        // only exact matches.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is used; with no match this throws.
        View view = views.get(0);
        // Climbs to the nearest ancestor with a click listener, so a tap on a row's label clicks
        // the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted, such as started activities or dialogs.
        idle(0);
    }

    /** The device's external storage: 1000 blocks, used of them as given. */
    public static void storage(int used) {
        // Free and available blocks are both 1000 - used; storage(300) leaves 700 free, which the
        // home shows as 30%.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000 - used, 1000 - used);
    }

    /** A file of that size on the device's storage and its row in the media table (null: none), newest the largest. */
    public static File media(Uri table, String path, long size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile bytes = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its exact size without writing any data.
            bytes.setLength(size);
        }
        if (table != null) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.SIZE, size);
            // Storing the size as the modified date makes larger files sort as newer, the order
            // that CleanImageMain lists them in.
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, size);
            RuntimeEnvironment.getApplication().getContentResolver().insert(table, row);
        }
        return file;
    }

    /** Waits for what IO threads compute, running the main looper meanwhile. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms looper time and 10 ms of real sleep, so work on other threads
        // can finish and post back.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle(20);
            Thread.sleep(10);
        }
        // If the condition never held, the test fails here.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Moves the main looper's clock on by millis and runs everything due by then; idle(0) runs
     * only what is already due.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
