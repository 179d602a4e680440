/*
 * Checks that PushActivity shows the system's notification state on its switch icon, and that
 * tapping the switch opens the app's notification settings.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvonor.gongju.R;
import com.zaldelix.clean.databinding.PushActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

    @Test
    public void showsTheNotificationStateAndItsSwitchOpensTheSettings() {
        ActivityController<PushActivity> controller = Robolectric.buildActivity(PushActivity.class);
        // The state is set before setup so the activity reads notifications as off when it is
        // created.
        shadowOf(controller.get().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        PushActivity push = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PushActivityBinding binding = (PushActivityBinding) push.getDataBinding().getBinding();
        // The switch is the fourth child of the first row inside the frame.
        ImageView toggle = (ImageView) ((ViewGroup) binding.frameLayout.getChildAt(0)).getChildAt(3);
        // Off is shown with the nature_close image.
        assertEquals(R.mipmap.nature_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        // The settings screen is read from the application's record of started activities.
        Intent settings = shadowOf(push.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings intent names this app's package as the one to show.
        assertEquals(push.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
