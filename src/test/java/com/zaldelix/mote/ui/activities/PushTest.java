/*
 * Checks that the push screen's toggle icon follows the system notification setting and that
 * tapping the toggle opens the app's notification settings. The setting is set on the
 * NotificationManager shadow before setup and changed again before a stop/restart cycle, so the
 * screen must read it again when it returns to the foreground.
 */
package com.zaldelix.mote.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvonor.gongju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void showsTheNotificationStateAndItsSwitchOpensTheSettings() {
        ActivityController<Push> controller = Robolectric.buildActivity(Push.class);
        NotificationManager notifications = controller.get().getSystemService(NotificationManager.class);
        // Set before setup, so the first render sees notifications turned off.
        shadowOf(notifications).setNotificationsEnabled(false);
        Push push = controller.setup().get();
        ViewGroup root = (ViewGroup) push.getDataBinding().getBinding().getRoot();
        // Both icons are found by their position in the binding root: child 0 is the close icon
        // and child 3 is the toggle.
        ImageView close = (ImageView) root.getChildAt(0);
        ImageView toggle = (ImageView) root.getChildAt(3);
        settle();
        assertEquals(R.mipmap.nature_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        // The settings intent is read from the application's shadow rather than from the
        // activity's.
        Intent settings = shadowOf(push.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(push.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The user turns notifications on there and comes back.
        shadowOf(notifications).setNotificationsEnabled(true);
        // A full cycle from pause back to resume makes the screen read the setting again; settle
        // then lets the posted icon update run.
        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals(R.mipmap.nature_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        close.performClick();
        assertTrue(push.isFinishing());
    }

    private static void settle() {
        // Advances the main looper by 100 ms, so posted icon updates are applied before the
        // drawable is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
