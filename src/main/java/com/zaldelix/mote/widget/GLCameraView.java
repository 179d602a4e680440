/*
 * Camera preview on a SurfaceView, built on the older android.hardware.Camera API. The camera
 * opens when the view is attached and is released when it is detached. Preview starts when both
 * the camera and a valid surface exist, whichever comes first. Each preview frame replaces the
 * stored frame, and takePicture converts the newest one from NV21 to an ARGB Bitmap. switchCamera
 * closes the current camera, steps to the next id and reopens it, clearing the frame so a stale
 * image from the old camera is never returned.
 */
package com.zaldelix.mote.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.atech.glcamera.interfaces.FilteredBitmapCallback;

/**
 * Preview of the device's camera while attached. takePicture hands the latest preview frame to
 * the callback as a Bitmap, on the calling thread; before the first frame it does nothing.
 */
public class GLCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;

    private int cameraId;

    private byte[] frame;

    public GLCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The holder callback drives surfaceCreated and surfaceDestroyed, which start and stop the
        // preview.
        getHolder().addCallback(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Opening can come before or after the surface exists, which is why open checks the
        // surface itself.
        open();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The camera is released before the view detaches, so another screen or app can open it.
        close();
        super.onDetachedFromWindow();
    }

    private void open() {
        try {
            camera = Camera.open(cameraId);
            camera.setPreviewCallback(this);
            Surface surface = getHolder().getSurface();
            if (surface != null && surface.isValid()) {
                // If the surface already exists, surfaceCreated will not be called again, so
                // preview is started here.
                surfaceCreated(getHolder());
            }
        } catch (RuntimeException e) {
            // no camera, or another app holds it
            camera = null;
        }
    }

    private void close() {
        if (camera != null) {
            // The callback is removed before release so no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
        // Cleared so takePicture does nothing until the next camera delivers a frame.
        frame = null;
    }

    /**
     * Moves to the next of the device's cameras.
     */
    public void switchCamera() {
        close();
        // Example: with 2 cameras the id goes 0, 1, 0. With none, Math.max keeps the divisor at 1,
        // so the id stays 0 and open fails quietly.
        cameraId = (cameraId + 1) % Math.max(1, Camera.getNumberOfCameras());
        open();
    }

    public void takePicture(FilteredBitmapCallback callback) {
        if (camera == null || frame == null) {
            return;
        }
        // The preview size is read from the current camera; because switching clears frame, the
        // size always belongs to the camera that produced frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        callback.onData(toBitmap(frame, size.width, size.height));
    }

    /**
     * Converts an NV21 preview frame (the default preview format) to ARGB.
     */
    private static Bitmap toBitmap(byte[] nv21, int width, int height) {
        // The frame must hold width*height luma bytes followed by width*height/2 interleaved V,U
        // bytes, 1.5 bytes per pixel in all.
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // BT.601 limited range: luma 16 maps to 0. Example: Y=16 with U=V=128 gives black,
                // and Y=235 gives about 1.164*219, which is 255, white.
                int y = Math.max(0, (nv21[j * width + i] & 0xff) - 16);
                // Each 2x2 block of pixels shares one V,U pair in the row for j/2. Example: at
                // 640x480, pixel (5,3) reads from 307200 + 1*640 + 4 = 307844.
                int uv = width * height + (j >> 1) * width + (i & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp(1.164f * y + 1.596f * v);
                int g = clamp(1.164f * y - 0.813f * v - 0.391f * u);
                int b = clamp(1.164f * y + 2.018f * u);
                // The alpha bits are forced to 0xff so every pixel is opaque.
                argb[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        // Rounds and then clamps to 0..255, since the formulas can leave that range for saturated
        // colours.
        return Math.min(255, Math.max(0, Math.round(value)));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            // A failure is printed and leaves the view without preview; frames then never arrive
            // and takePicture keeps returning early.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // Preview must stop before the surface goes away; the camera stays open until detach.
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Only the newest frame is kept; frames are not queued.
        frame = data;
    }
}
