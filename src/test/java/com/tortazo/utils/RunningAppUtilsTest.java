/*
 * Checks that RunningAppUtils lists only started, non-system apps from the package manager and
 * that killing one goes through the activity manager. Packages are registered with Robolectric's
 * package manager shadow with chosen uids and flags.
 */
package com.tortazo.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RunningAppUtilsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Registers a package whose application info carries the given uid and flags, which is what
     * the listing filters on.
     */
    private void install(String packageName, int uid, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void listsStartedUserAppsAndKillsThem() {
        // Two plain user apps, one flagged as stopped and one flagged as system; only the first
        // two are expected in the list.
        install("com.example.game", 10100, 0);
        install("com.example.reader", 10101, 0);
        install("com.example.stopped", 10102, ApplicationInfo.FLAG_STOPPED);
        install("com.android.phone", 1001, ApplicationInfo.FLAG_SYSTEM);

        List<RunningAppUtils.RunningAppInfo> apps = RunningAppUtils.getRunningApp(context);
        // The names are sorted before comparing, so the order of the list is not part of what is
        // checked.
        assertEquals(List.of("com.example.game", "com.example.reader"),
                apps.stream().map(RunningAppUtils.RunningAppInfo::getPackageName).sorted().collect(Collectors.toList()));
        assertEquals(10100, apps.stream().filter(a -> a.getPackageName().equals("com.example.game")).findFirst().get().getUid());

        // apps.get(1) is whichever app is listed second, since the list order is not fixed.
        RunningAppUtils.killRunningApp(context, apps.get(1));
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Robolectric's activity manager shadow records the package last passed to
        // killBackgroundProcesses, so this shows the kill went through that call.
        assertEquals(apps.get(1).getPackageName(), shadowOf(activityManager).getBackgroundPackage());
    }
}
