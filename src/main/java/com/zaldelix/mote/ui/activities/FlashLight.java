/*
 * Full-screen flashlight. initOthers picks the first camera whose characteristics report a flash.
 * Clicks from the layout either close the screen (0) or toggle the torch (any other index) through
 * setTorch. The observable open changes only after CameraManager accepts the new torch state, so
 * the bound switch follows the real torch. onDestroy turns the torch off if it is still lit.
 */
package com.zaldelix.mote.ui.activities;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.databinding.ObservableBoolean;

import com.syvonor.gongju.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;

/**
 * Flashlight: click 1 turns the torch of the first camera with a flash on or off, click 0 closes;
 * the torch goes off with the screen.
 */
public class FlashLight extends BaseActivity implements FullScreen, BindData.OnClickListener {
    /**
     * Observable so the layout, bound as variable 1, redraws when the torch changes.
     */
    public ObservableBoolean open = new ObservableBoolean(false);
    private CameraManager cameraManager;
    /**
     * Null when no camera reports a flash or listing failed; setTorch then does nothing.
     */
    private String cameraId;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // Boolean.TRUE.equals treats a missing FLASH_INFO_AVAILABLE entry (null) as no
                // flash.
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void setTorch(boolean on) {
        // Without a camera that has a flash the switch stays off.
        if (cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
            // Set only after setTorchMode returns; a CameraAccessException leaves open unchanged.
            open.set(on);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_flash_light;
    }

    @Override
    public void onClick(int i) {
        if (i == 0) {
            finish();
        } else {
            // The new state is the opposite of open, so a failed call is simply retried on the
            // next click.
            setTorch(!open.get());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first so that a torch that is already off is not switched again.
        if (open.get()) {
            setTorch(false);
        }
    }
}
