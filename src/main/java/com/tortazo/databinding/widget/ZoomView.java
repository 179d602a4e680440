/*
 * Shows a CameraX preview inside a FrameLayout and turns pinch gestures into camera zoom. Data
 * binding adapters pass a LifecycleOwner and lens direction into preview and switchCamera. preview
 * binds Preview and ImageCapture use cases and keeps the resulting CameraControl and CameraInfo,
 * which scale later reads to clamp and set the zoom ratio. Every constructor adds the PreviewView
 * and requests the provider future, so the first preview call can wait for it.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public class ZoomView extends FrameLayout {

    /**
     * Resolves asynchronously to the camera provider; preview copies the result into
     * cameraProvider once it completes.
     */
    ListenableFuture<ProcessCameraProvider> future;
    ProcessCameraProvider cameraProvider;


    /**
     * onScale returns true, so the detector treats each factor as consumed and reports the next
     * one relative to it, letting scale multiply incremental steps.
     */
    private ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scale(detector);
                    return true;
                }

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {
                }
            });

    PreviewView previewView;

    CameraControl cameraControl;

    CameraInfo cameraInfo;

    ImageCapture imageCapture;

    /**
     * Starts on the front lens; switchCamera compares requests against it, so asking for the
     * current lens changes nothing.
     */
    private int cameraId = CameraSelector.LENS_FACING_FRONT;

    /**
     * Current zoom ratio, where 1 means unzoomed.
     */
    float zoom = 1f;

    public ZoomView(@NonNull Context context) {
        super(context);
        previewView = new PreviewView(getContext());
        addView(previewView);

        future = ProcessCameraProvider.getInstance(getContext());
    }

    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        previewView = new PreviewView(getContext());
        addView(previewView);
        future = ProcessCameraProvider.getInstance(getContext());
    }

    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        previewView = new PreviewView(getContext());
        addView(previewView);
        future = ProcessCameraProvider.getInstance(getContext());
    }

    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        previewView = new PreviewView(getContext());
        addView(previewView);
        future = ProcessCameraProvider.getInstance(getContext());
    }

    @BindingAdapter("preview")
    public static void preview(ZoomView view, LifecycleOwner owner) {
        view.preview(owner);
    }

    private void scale(ScaleGestureDetector detector) {
        // cameraControl stays null until preview has bound a camera, so pinches made before then
        // are ignored.
        if (cameraControl == null) {
            return;
        }
        float factor = detector.getScaleFactor();
        // The zoom ratio accumulates across gestures, e.g. 1.0 × 1.2 × 1.1 = 1.32, within the
        // camera's range, so pinching back takes effect at once.
        zoom *= factor;
        ZoomState state = cameraInfo.getZoomState().getValue();
        // Clamp example: with a range of 1 to 8, a ratio of 9.6 becomes 8 and 0.7 becomes 1.
        zoom = Math.max(state.getMinZoomRatio(), Math.min(zoom, state.getMaxZoomRatio()));
        cameraControl.setZoomRatio(zoom);
    }

    @BindingAdapter({"cameraId", "owner"})
    public static void switchCamera(ZoomView view, Integer id, LifecycleOwner owner) {

        // A null id leaves the current camera binding unchanged.
        if (id == null) {
            return;
        }
        view.switchCamera(owner, id);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleGestureDetector.onTouchEvent(event);
    }

    private void switchCamera(LifecycleOwner owner, int id) {
        // Only the back or front lens constants are accepted; any other value keeps the current
        // binding.
        if (id != CameraSelector.LENS_FACING_BACK && id != CameraSelector.LENS_FACING_FRONT) {
            return;
        }

        if (cameraId == id) {
            return;
        }

        cameraId = id;
        // Resets so the ratio accumulated on the old lens is not carried over when the new lens is
        // pinched.
        zoom = 1f;
        preview(owner);
    }

    /**
     * 启动摄像头
     */
    public void preview(LifecycleOwner owner) {

        if (owner == null) {
            return;
        }
        // Provider ready: unbinding first releases the previous lens's use cases before the new
        // selector is bound.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();

            Preview preview = new Preview.Builder().build();
            imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();
            CameraSelector selector = new CameraSelector.Builder().requireLensFacing(cameraId).build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            cameraControl = cameraProvider.bindToLifecycle(owner, selector, preview, imageCapture)
                    .getCameraControl();
            // Uses the same selector, so scale reads the zoom limits of the camera that was just
            // bound.
            cameraInfo = cameraProvider.getCameraInfo(selector);
        } else {
            // Provider not resolved yet: the listener runs on the main thread, stores the provider
            // and calls preview again, which then takes the binding branch. Each call made before
            // completion adds its own listener, and each one rebinds.
            future.addListener(() -> {
                try {
                    cameraProvider = future.get();
                    preview(owner);
                } catch (Exception e) {
                    // A failure is only printed; cameraControl stays null and pinches do nothing.
                    e.printStackTrace();
                }
            }, ContextCompat.getMainExecutor(getContext()));
        }

    }


}
