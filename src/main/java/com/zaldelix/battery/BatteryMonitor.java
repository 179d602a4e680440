/*
 * Keeps the device's latest charging state, battery percentage and temperature in static fields
 * and pushes them to every live activity that implements BatteryListener. init seeds these values
 * from a dumpsys battery read on an IO thread, then registers a receiver for battery and power
 * broadcasts. Each broadcast updates the cache and notifies the listeners. Lifecycle callbacks add
 * listeners when activities are created, remove them when they are destroyed, and replay all
 * cached values whenever any activity resumes.
 */
package com.zaldelix.battery;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BatteryMonitor {

    /**
     * Keyed by activity so a destroyed one can be removed; the concurrent map lets dispatch loops
     * iterate while lifecycle callbacks add or remove entries.
     */
    private static ConcurrentHashMap<Activity, BatteryListener> listeners = new ConcurrentHashMap<>();

    /**
     * These are the last known values that dispatchAll replays; they stay false and 0 until a dump
     * read or a broadcast fills them.
     */
    private static boolean charging;
    private static int level;
    private static int temperature;
    /**
     * Set by init; queryCharging dereferences it, so calling queryCharging before init throws a
     * NullPointerException.
     */
    private static Application application;

    private static void onBatteryChanged(Intent intent) {
        if (ObjectUtil.isEmpty(intent))
            return;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        // Only the charging and discharging statuses change the cached flag; every other status
        // leaves it as it was.
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                dispatchCharging(true);
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                dispatchCharging(false);
                break;
            default:
        }
        int elec = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A scale of 0 or less would divide by zero, so the level is then neither updated nor
        // dispatched. Integer division truncates: level 45 of scale 50 gives 90, and level 1 of
        // scale 3 gives 33.
        if (scale > 0) {
            level = 100 * elec / scale;
            dispatchLevel(level);
        }
        // The extra is in tenths of a degree Celsius (300 is 30.0). A missing extra gives 0.
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
        dispatchTemperature(temperature);
    }

    private static void dispatchCharging(boolean charging) {
        // The flag is cached even when there are no listeners, so dispatchAll can replay it later.
        BatteryMonitor.charging = charging;
        if (ObjectUtil.isEmpty(listeners)) return;
        Collection<BatteryListener> lts = listeners.values();
        for (BatteryListener listener : lts) {
            if (ObjectUtil.isEmpty(listener)) continue;
            listener.setCharging(charging);
        }
    }

    /**
     * Unlike dispatchCharging, this stores nothing; its callers set or read the level field
     * themselves.
     */
    private static void dispatchLevel(int level) {
        if (ObjectUtil.isEmpty(listeners)) return;
        Collection<BatteryListener> lts = listeners.values();
        for (BatteryListener listener : lts) {
            if (ObjectUtil.isEmpty(listener)) continue;
            listener.setLevel(level);
        }
    }

    /**
     * Runs dumpsys battery and maps each "key: value" line, with both sides trimmed and the key
     * lowercased, so "  level: 85" yields level mapped to 85. Blank lines and lines without a
     * colon are skipped, and a repeated key keeps its last value. Any failure prints the stack
     * trace and returns what was parsed so far, which may be an empty map.
     */
    public static Map<String, String> parseBatteryDump() {
        Map<String, String> batteryMap = new HashMap<>();
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"dumpsys", "battery"});
            String line;
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) continue;
                String[] arr = line.split(":");
                if (arr.length < 2) continue;
                String key = arr[0].trim().toLowerCase();
                String value = arr[1].trim();
                batteryMap.put(key.toLowerCase(), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return batteryMap;
    }

    private static void dispatchTemperature(int temperature) {
        if (ObjectUtil.isEmpty(listeners)) return;
        Collection<BatteryListener> lts = listeners.values();
        for (BatteryListener listener : lts) {
            if (ObjectUtil.isEmpty(listener)) continue;
            listener.setTemperature(temperature);
        }
    }

    /**
     * Sends the cached values to every listener in the order charging, level, temperature.
     */
    private static void dispatchAll() {
        dispatchCharging(charging);
        dispatchLevel(level);
        dispatchTemperature(temperature);
    }

    private static boolean queryCharging() {
        BatteryManager bm = (BatteryManager) application.getSystemService(Context.BATTERY_SERVICE);
        return bm.isCharging();
    }

    /**
     * Activities created before this call are never added as listeners, because registration
     * happens only in onActivityCreated.
     */
    public static void init(Application application) {
        BatteryMonitor.application = application;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // These four actions only set the charging flag, true for connected or charging
                // and false for disconnected or discharging. Every other action passes through
                // onBatteryChanged, and the filter limits that to battery-changed.
                if (Intent.ACTION_POWER_CONNECTED.equals(action)
                        || Intent.ACTION_POWER_DISCONNECTED.equals(action)
                        || BatteryManager.ACTION_CHARGING.equals(action) || BatteryManager.ACTION_DISCHARGING.equals(action)) {
                    dispatchCharging(Intent.ACTION_POWER_CONNECTED.equals(action) || BatteryManager.ACTION_CHARGING.equals(action));
                } else {
                    onBatteryChanged(intent);
                }
            }
        };
        // The dump is read off the main thread, and fetchBatteryState dispatches its values on the
        // UI thread once they are parsed.
        PoolManager.io(()->{ fetchBatteryState();});
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        iFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        iFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        iFilter.addAction(BatteryManager.ACTION_CHARGING);
        iFilter.addAction(BatteryManager.ACTION_DISCHARGING);
        // Battery-changed is a sticky broadcast, so registering for it also delivers the current
        // battery state to the receiver.
        application.registerReceiver(receiver, iFilter);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                if (activity instanceof BatteryListener) {
                    listeners.put(activity, (BatteryListener) activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Replays the cache to every registered listener, not only to the resumed
                // activity.
                dispatchAll();
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removing the activity on destroy keeps the static map from holding activities
                // that have finished.
                listeners.remove(activity);
            }
        });
    }

    private static void fetchBatteryState() {
        Map<String, String> dump = parseBatteryDump();
        // If ObjectUtil.isEmpty reports the dump empty, the cached values stay as they are and
        // nothing is dispatched.
        if(ObjectUtil.isEmpty(dump)) return;
        // The flag becomes true only when the status field reads exactly "2"; any other status
        // sets it to false.
        if(dump.containsKey("status")) charging = "2".equals(dump.get("status"));
        if(dump.containsKey("level")){
            String elec = dump.get("level");
            // A missing scale defaults to 100, so level 85 gives 85. A non-numeric field or a
            // scale of 0 or less leaves the cached level unchanged.
            String scaleStr = dump.containsKey("scale") ? dump.get("scale") : "100";
            try {
                int elec1 = Integer.valueOf(elec);
                int scale = Integer.valueOf(scaleStr);
                if (scale > 0)
                    level = 100 * elec1 / scale;
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(dump.containsKey("temperature")){
            try {
                // Tenths of a degree Celsius, as on the broadcast path.
                temperature = Integer.valueOf(dump.get("temperature")) / 10;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // This runs even when some fields were absent or failed to parse, so it sends whatever is
        // cached.
        PoolManager.runUiThread(()->{dispatchAll();});

    }
}
