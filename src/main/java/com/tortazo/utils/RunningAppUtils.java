/*
 * Lists other installed apps that look active and tries to end them. getRunningApp uses the
 * installed-package scan, which yields entries with package name and uid only, leaving pids empty
 * and size zero. getRunningAppBeforeN groups processes from AndroidProcesses by package,
 * collecting pids and summed resident memory. killRunningApp takes one RunningAppInfo and runs
 * three separate kill steps, each in its own try, so one failing does not stop the next.
 */
package com.tortazo.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.tortazo.utils.process.AndroidProcesses;
import com.tortazo.utils.process.models.AndroidAppProcess;
import com.tortazo.utils.process.models.Statm;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RunningAppUtils {

    private static final String TAG = "RUNNING_APP_UTILS";

    /**
     * 获取正在运行的 App
     */
    public static List<RunningAppInfo> getRunningApp(Context context) {
        return getRunningAppAfterN(context);
    }

    /**
     * 从已安装应用中筛选：非自身、非系统、未停止的应用
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private static List<RunningAppInfo> getRunningAppAfterN(Context context) {
        List<RunningAppInfo> list = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        // From Android 11 the returned list covers only packages visible to this app under the
        // platform's package visibility rules.
        List<ApplicationInfo> allList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for(ApplicationInfo app:allList){

            // Keeps an app only if it is not this app, has a non-empty package name, lacks
            // FLAG_SYSTEM and lacks FLAG_STOPPED. FLAG_STOPPED is set while a package is in the
            // stopped state, such as after a force stop.
            if(!TextUtils .equals(app.packageName, context.getPackageName())                    //不是自身应用
                    &&!TextUtils.isEmpty(app.packageName)
                    &&(app.flags & ApplicationInfo.FLAG_SYSTEM) == 0                            //不是系统应用
                    &&(app.flags & ApplicationInfo.FLAG_STOPPED) == 0)                          //不是已停止的应用
            {
                // Entries built here get no pids and a total size of zero.
                list.add(new RunningAppInfo(app.packageName,app.uid));
            }
        }
        return list;
    }

    /**
     * 从正在运行的进程中收集应用信息
     */
    private static List<RunningAppInfo> getRunningAppBeforeN(Context context) {
        List<RunningAppInfo> list = new ArrayList<>();
        RunningAppInfo runningAppInfo;
        String packageName;
        // Each element is one process, so one package can appear several times.
        List<AndroidAppProcess> runningAppProcesses = AndroidProcesses.getRunningAppProcesses();
        for (AndroidAppProcess app : runningAppProcesses) {
            try {
                packageName = app.getPackageName();
                // A package name that cannot be resolved counts as non-system, because isSystemApp
                // then returns false.
                if (!TextUtils.equals(packageName, context.getPackageName())        //不是自身应用
                        && !isSystemApp(context, packageName)) {
                    // 在收集信息之前检查该列表中是否有对应包的 app 了
                    runningAppInfo = null;
                    // Linear search for an existing entry of the same package.
                    for (RunningAppInfo runningApp : list) {
                        if (TextUtils.equals(packageName, runningApp.getPackageName())) {
                            runningAppInfo = runningApp;
                            break;
                        }
                    }
                    // Entries are merged per package. For example, pids 100 and 101 of one app
                    // give one entry with pids [100, 101] and a total size equal to both
                    // processes' resident set sizes added.
                    if (null == runningAppInfo) {
                        //生成对应 App 对象
                        runningAppInfo = new RunningAppInfo(packageName, app.uid);
                        list.add(runningAppInfo);
                    }
                    // 收集信息：一个应用可能有多个 pid
                    runningAppInfo.addPid(app.pid);

                    //收集进程所占内存大小（该 pid 的进程，不是该 app 内所有进程）
                    Statm statm = app.statm();

                    // 用常驻内存作为内存大小
                    long residentSetSize = statm.getResidentSetSize();
                    // 将进程内存累加到该 App 对象总内存。
                    runningAppInfo.setTotalSize(runningAppInfo.getTotalSize() + residentSetSize);
                }
            } catch (Exception e) {
                // A failure while reading a process skips only that process. If it happens after
                // addPid, the entry keeps the pid without that process's memory.
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 是否是系统应用，找不到应用时返回 false
     */
    private static boolean isSystemApp(Context context, String pkg) {
        // Returns true only when FLAG_SYSTEM is set; an unknown package is printed and treated as
        // non-system.
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
            return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    // 杀死指定应用的后台进程
    public static void killRunningApp(Context context, RunningAppInfo app) {
        // getSystemService can return null, in which case nothing is attempted.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null == activityManager) {
            return;
        }
        try {
            // killBackgroundProcesses requires the KILL_BACKGROUND_PROCESSES permission; a failure
            // is printed and the next step still runs.
            activityManager.killBackgroundProcesses(app.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 反射强行杀死
        try {
            // forceStopPackage is looked up reflectively on the runtime class. Any lookup, access
            // or invocation error is printed and ignored.
            Method method = activityManager.getClass().getDeclaredMethod("forceStopPackage", String.class);
            method.setAccessible(true);
            method.invoke(activityManager, app.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 逐个杀死进程
        for (Integer pid : app.getPids()) {
            // Non-positive pids are skipped.
            if (pid <= 0) {
                continue;
            }
            try {
                // Process.killProcess is still subject to the kernel's usual limits on which
                // processes the caller may signal.
                android.os.Process.killProcess(pid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mutable holder for one package. pids and totalSize are filled in only through the
     * package-private addPid and setTotalSize. getPids returns the live list rather than a copy.
     */
    public static class RunningAppInfo {
        private String packageName;
        private List<Integer> pids;
        private long totalSize;
        private int uid;

        /**
         * Starts with an empty pid list and a totalSize of zero, to be accumulated by the caller.
         */
        public RunningAppInfo(@NonNull String packageName, int uid) {
            this.pids = new ArrayList<>();
            this.packageName = packageName;
            this.uid = uid;
        }

        void addPid(int pid) {
            pids.add(pid);
        }

        @NonNull
        public String getPackageName() {
            return packageName;
        }

        @NonNull
        List<Integer> getPids() {
            return pids;
        }

        public long getTotalSize() {
            return totalSize;
        }

        public int getUid() {
            return uid;
        }

        void setTotalSize(long totalSize) {
            this.totalSize = totalSize;
        }
    }
}
