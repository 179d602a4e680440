package com.atech.glcamera.interfaces;

import android.graphics.Bitmap;

/**
 * Stand-in for the camera library's callback (not served by the registry): receives the frame a
 * camera view took.
 */
public interface FilteredBitmapCallback {
    void onData(Bitmap bitmap);
}
