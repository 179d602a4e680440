/*
 * Checks that a pinch on the MagnifyingGlass ZoomView drives CameraX zoom on a fake back camera
 * with a 4x digital zoom limit. The test grants the camera permission, registers the camera and
 * starts the activity. Because CameraX works on its own threads, it then polls the camera state
 * until it is OPEN. Pinch events are built with pinch and sent with increasing times. The test
 * first expects the zoom to rise above 1x, then pinches past the limit and back to half the span,
 * and expects 2x.
 */
package com.zaldelix.mote.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.syvonor.gongju.R;
import com.tortazo.databinding.widget.ZoomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
public class MagnifyingGlassTest {

    @Test
    public void pinchingZoomsTheBackCameraWithinItsRange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // CameraX does not open the camera without this permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // The back-facing lens lets DEFAULT_BACK_CAMERA select this camera. The hardware level,
        // maximum digital zoom of 4 and sensor orientation are the other characteristics set on
        // it.
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // CameraX caps the preview at the display's size (320x470 here), so the preview size is smaller.
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(320, 240))
                .addOutputSize(0x21 /* HAL_PIXEL_FORMAT_BLOB: JPEG */, new Size(640, 480)).build());
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);

        MagnifyingGlass activity = Robolectric.buildActivity(MagnifyingGlass.class).setup().get();
        ZoomView zoomView = activity.findViewById(R.id.zoomView);
        // CameraX opens the camera on its own threads.
        CameraInfo camera = ProcessCameraProvider.getInstance(app).get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA);
        // Its state is posted from those threads too, so it may not be set yet.
        for (int i = 0; i < 100 && (camera.getCameraState().getValue() == null
                || camera.getCameraState().getValue().getType() != CameraState.Type.OPEN); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        long time = SystemClock.uptimeMillis();
        // The first finger goes down alone. At span 100 it sits at 150,150.
        zoomView.dispatchTouchEvent(pinch(time, MotionEvent.ACTION_DOWN, 1, 100));
        // The pointer index 1 shifted into the action marks the second finger going down. The two
        // fingers sit at 150 and 250.
        zoomView.dispatchTouchEvent(pinch(time, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100));
        // Ten moves spread the fingers from span 120 to 300. Each move advances time by 10 ms so
        // the events arrive in order.
        for (int span = 120; span <= 300; span += 20) {
            zoomView.dispatchTouchEvent(pinch(time += 10, MotionEvent.ACTION_MOVE, 2, span));
        }
        // The zoom is applied asynchronously, so the test polls until it leaves 1x or 100 rounds
        // pass.
        for (int i = 0; i < 100 && camera.getZoomState().getValue().getZoomRatio() <= 1f; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(camera.getZoomState().getValue().getZoomRatio() > 1f);

        // Pinching on past the 4x maximum and then halving the span halves the zoom from 4x.
        for (int span = 320; span <= 1200; span += 20) {
            zoomView.dispatchTouchEvent(pinch(time += 10, MotionEvent.ACTION_MOVE, 2, span));
        }
        // Going from span 1200 to 600 halves the span. Starting from the clamped 4x, that gives
        // the 2x checked below.
        for (int span = 1180; span >= 600; span -= 20) {
            zoomView.dispatchTouchEvent(pinch(time += 10, MotionEvent.ACTION_MOVE, 2, span));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2f, camera.getZoomState().getValue().getZoomRatio(), 0.1f);
    }

    /** Two fingers at 200 ± span/2 on a line; the first pointer only when count is 1. */
    private static MotionEvent pinch(long time, int action, int count, int span) {
        // count is 1 for the first finger and 2 for every later event.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointer 0 sits at 200 - span/2 and pointer 1 at 200 + span/2, on both x and y. So at
            // span 300 they are at 50 and 350.
            coords[i].x = coords[i].y = 200 + (i == 0 ? -span : span) / 2f;
        }
        // downTime and eventTime are both time. The zeros are the meta state, button state, device
        // id, edge flags, source and flags, and the ones are the x and y precision.
        return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
