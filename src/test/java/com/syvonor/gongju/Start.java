/*
 * Launches the app's launcher activity under Robolectric and records what it shows. start sets the
 * two server URL system properties, builds the activity and advances the main looper. It then
 * paints every window root into one bitmap and prints each visible view tree. windows reads the
 * roots from the framework's global window list by reflection and orders them by window type. dump
 * writes one indented line per visible view. Output goes into target, which must already exist,
 * since nothing here creates it.
 */
package com.syvonor.gongju;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.baidu.BaiDuAiServer;
import stubs.task.TaskServer;

/**
 * The start command (README): starts the app the way Android does. Robolectric is the device: it
 * launches the manifest's launcher activity, lets it settle, and writes the screen as
 * target/start.png and its view tree as target/start-views.txt. The stand-in servers are up and
 * their system properties set first. Not a test: run it with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The servers start and their URLs are published as system properties before the activity
        // is built, so anything reading baidu.ai.url or task.api.url during launch sees them.
        BaiDuAiServer baiDuAi = new BaiDuAiServer(null);
        System.setProperty("baidu.ai.url", baiDuAi.url());
        TaskServer tasks = new TaskServer(com.tortazo.utils.PackageUtil.versionName(RuntimeEnvironment.getApplication()));
        System.setProperty("task.api.url", tasks.url());

        Context context = RuntimeEnvironment.getApplication();
        // The component comes from the manifest's MAIN/LAUNCHER entry, as a device would pick it;
        // if the manifest declares none, launch is null here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        // Posted and delayed messages due within the settle time run; the default is 2 seconds,
        // changeable with -Dstart.settle.seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.settle.seconds", 2)));

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Bitmap screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // The bitmap covers the whole display at the configured 360x720 dp at xhdpi, which is
        // 720x1440 pixels; areas no window paints stay black.
        canvas.drawColor(Color.BLACK);
        File dir = new File("target");
        try (PrintWriter tree = new PrintWriter(new File(dir, "start-views.txt"), "UTF-8")) {
            for (View root : windows()) {
                WindowManager.LayoutParams window = (WindowManager.LayoutParams) root.getLayoutParams();
                // A window that dims behind it gets its dim drawn as a black layer over everything
                // painted so far; for example, dimAmount 0.6 gives alpha 153.
                if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(window.dimAmount * 255), 0, 0, 0));
                }
                int[] at = new int[2];
                // Each root is drawn at its own screen position, and save/restore keeps the
                // translation from carrying into the next window.
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
                dump(root, "", tree);
            }
        }
        try (OutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        baiDuAi.close();
        tasks.close();
        System.out.println("started " + launcher.getName() + ": target/start.png, target/start-views.txt");
    }

    /** The windows' root views, lowest first by window type (an activity below its dialogs). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws ReflectiveOperationException {
        // WindowManagerGlobal is a hidden framework class, so its singleton and its private mViews
        // list are reached by reflection.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        // Ascending type puts the activity's window (TYPE_BASE_APPLICATION, 1) before its dialogs
        // (TYPE_APPLICATION, 2), so later windows paint on top.
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.print(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight());
        // Only positive ids are looked up; an id with no resource entry falls back to its raw
        // number.
        if (view.getId() > 0 && view.getResources() != null) {
            try {
                out.print(" id/" + view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.print(" id " + view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.print(" \"" + ((TextView) view).getText() + "\"");
        }
        out.println();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
