/*
 * Checks that SettingActivity loads its three entries into a RecyclerView, and that tapping the
 * third opens the push screen.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldelix.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void listsTheConfiguredEntriesAndATapOpensItsAction() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // The entries are read off the main thread.
        for (int i = 0; i < 500 && list.getChildCount() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Exactly three rows; the third is the push entry.
        assertEquals(3, list.getChildCount());
        assertEquals("消息推送", ((TextView) list.getChildAt(2)).getText().toString());

        // The started intent is resolved through the package manager, so it has to match the
        // manifest entry of the named push class.
        list.getChildAt(2).performClick();
        Intent push = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.zaldelix.mote.ui.activities.Push",
                settings.getPackageManager().resolveActivity(push, 0).activityInfo.name);
    }
}
