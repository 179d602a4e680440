/*
 * Full-screen magnifier: the activity binds itself as variable 1, so the layout can read cameraId,
 * the back-facing lens. Click 0 closes the screen; any other click index is ignored.
 */
package com.zaldelix.mote.ui.activities;

import androidx.camera.core.CameraSelector;

import com.syvonor.gongju.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;

/**
 * Magnifier: the back camera's preview in a ZoomView, zoomed by pinching; click 0 closes.
 */
public class MagnifyingGlass extends BaseActivity implements FullScreen, BindData.OnClickListener {
    /**
     * Public and boxed so the layout can read it through the binding.
     */
    public Integer cameraId = CameraSelector.LENS_FACING_BACK;

    @Override
    protected void bindModel() {
        super.bindModel();
        // Variable 1 is the activity itself.
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_magnifying_glass;
    }

    @Override
    public void onClick(int i) {
        // Other indexes fall through without any effect.
        if (i == 0) {
            finish();
        }
    }
}
