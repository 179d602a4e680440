/*
 * Checks that BatteryMonitor, once given the application, turns battery and power broadcasts into
 * setCharging, setLevel and setTemperature calls on every BatteryListener activity that is alive.
 * It also checks that an activity created later starts with the last known state. Each broadcast
 * is sent through send(), which idles the main looper so receivers and callbacks have run before
 * the checks.
 */
package com.zaldelix.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    /** A caller's screen: what it was last told, as "charging level temperature". */
    public static class Listener extends Activity implements BatteryListener {
        /**
         * These stay false and 0 until the monitor sets them, so state() shows only what was
         * delivered.
         */
        boolean charging;
        int level;
        int temperature;

        @Override
        public void setCharging(boolean charging) {
            this.charging = charging;
        }

        @Override
        public void setLevel(int level) {
            this.level = level;
        }

        @Override
        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        String state() {
            return charging + " " + level + " " + temperature;
        }
    }

    @Test
    public void broadcastsReachLiveListenersAndAResumedOneGetsTheLastState() {
        Application app = RuntimeEnvironment.getApplication();
        // The monitor is set up on the application before the first screen is built.
        BatteryMonitor.init(app);
        ActivityController<Listener> first = Robolectric.buildActivity(Listener.class).setup();

        send(app, new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300));
        // level 45 of 50 is 90 %; the temperature comes in tenths of a degree
        assertEquals("true 90 30", first.get().state());

        // This screen is built after the broadcast, yet it starts with the same state; it is
        // filled from the stored last state, not from a new broadcast.
        Listener second = Robolectric.buildActivity(Listener.class).setup().get();
        assertEquals("true 90 30", second.state());

        // a full battery keeps the charging flag; unplugging clears it on every live listener
        send(app, new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100));
        // This broadcast carries neither a scale nor a temperature: the level comes out as 100 and
        // the temperature as 0.
        assertEquals("true 100 0", second.state());
        // Unplugging changes only the charging flag; level and temperature stay as they were.
        send(app, new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals("false 100 0", first.get().state());
        assertEquals("false 100 0", second.state());

        // a destroyed screen is told nothing more
        first.pause().stop().destroy();
        send(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals("false 100 0", first.get().state());
        // Only the screen that is still alive sees charging turn back on.
        assertEquals("true 100 0", second.state());
    }

    /**
     * Idling the main looper makes the broadcast reach its receivers before the caller checks
     * anything.
     */
    private static void send(Application app, Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
