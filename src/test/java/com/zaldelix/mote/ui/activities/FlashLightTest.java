/*
 * Drives the FlashLight activity against a Robolectric camera with id "0" that reports a flash
 * unit. The test clicks the buttons by their text and checks the torch mode after each click. It
 * then closes the activity while the torch is on and expects closing to turn it off.
 */
package com.zaldelix.mote.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FlashLightTest {

    @Test
    public void switchTurnsTheTorchOnAndOffAndClosingTurnsItOff() {
        CameraManager cameraManager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Without FLASH_INFO_AVAILABLE set to true, the camera reports no flash unit.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);

        ActivityController<FlashLight> controller = Robolectric.buildActivity(FlashLight.class).setup();
        View root = controller.get().getWindow().getDecorView();

        viewWithText(root, "打开").performClick();
        // The shadow CameraManager records the torch mode for each camera id. The first click must
        // have set it for "0".
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        viewWithText(root, "关闭").performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));

        viewWithText(root, "打开").performClick();
        // The torch is left on here, so only pause, stop and destroy can turn it off.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }

    static TextView viewWithText(View root, String text) {
        // Runs pending main-looper work first, so a button label changed by the previous click is
        // in place before the search.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the text. Otherwise the click would be ambiguous, and the
        // failure message names the text.
        assertEquals(text, 1, views.size());
        return (TextView) views.get(0);
    }
}
