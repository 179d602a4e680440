/*
 * Checks that SelectImage.start launches the picker for a result from the calling activity.
 */
package com.zaldelix.mote.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectImageTest {

    @Test
    public void startOpensThePickerForItsResult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The count 3 is passed in here, yet the request code recorded for the launch, asserted
        // below, is 0.
        SelectImage.start(caller, 3);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(SelectImage.class.getName(), started.intent.getComponent().getClassName());
        // Started with a request code below 0, the picker's "path" result never reaches the caller.
        assertEquals(0, started.requestCode);
    }
}
