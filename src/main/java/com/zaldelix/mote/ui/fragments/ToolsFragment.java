/*
 * Hosts four tools, and onClick maps positions 0 to 3 to the flashlight, magnifier, camera and
 * noise screens. The flashlight opens at once. The other three first ask the shared Result helper
 * which permissions are missing. If any are, a PermissionDialog explains why, and the system
 * request is made only after the user confirms. A grant re-enters the same open method, which now
 * finds nothing missing and starts the activity.
 */
package com.zaldelix.mote.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.widget.Toast;

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.activities.FlashLight;
import com.zaldelix.mote.ui.activities.MagnifyingGlass;
import com.zaldelix.mote.ui.activities.NoiseDetection;
import com.zaldelix.mote.ui.activities.Photograph;
import com.zaldelix.mote.ui.dialogs.PermissionDialog;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.result.Result;

public class ToolsFragment extends BaseFragment implements BindData.OnClickListener {
    /**
     * The permission helper is built in initOthers. Every open method except the flashlight uses
     * it, so clicks must not arrive before initOthers has run.
     */
    Result result;

    @Override
    protected void bindModel() {
        super.bindModel();

        bindModel(4,this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
    }

    private void openFlashLight(){
        startActivity(new Intent(getContext(), FlashLight.class));
    }
    /**
     * Needs the camera permission before starting MagnifyingGlass, and its dialog text is specific
     * to this tool.
     */
    private void openMagnifyingGlass(){
        // 检查相机权限
        String[] permissions = result.check(Manifest.permission.CAMERA);
        // A non-empty array from check is treated as a permission still missing, so the tool is
        // not opened yet.
        if (permissions != null && permissions.length > 0){
            new PermissionDialog(getContext(), getString(R.string.permission_camera_fdj), new PermissionDialog.PermissionListener() {
                @Override
                public void onConfirm() {
                    // All three tools use request code 0. In this callback a non-empty array means
                    // the permission was not granted. If the system no longer offers a rationale,
                    // as after a permanent denial, a toast is shown instead of another prompt.
                    result.requestPermissions(0, permissions -> {
                        if (permissions != null && permissions.length > 0){
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
                                Toast.makeText(getContext(), getResources().getString(R.string.toast_camera), Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // On a grant the method runs again; the check now passes and the
                            // activity starts.
                            openMagnifyingGlass();
                        }
                    },Manifest.permission.CAMERA);
                }

                // Cancelling sends no request and leaves the tool closed.
                @Override
                public void onCancel() {

                }
            }).show();
            // Returning here keeps the activity from starting while the permission is still
            // pending.
            return;
        }
        startActivity(new Intent(getContext(), MagnifyingGlass.class));
    }
    /**
     * Uses the same flow as openMagnifyingGlass, with the camera permission and its own dialog
     * text, and opens Photograph.
     */
    private void openPhotograph(){
        // 检查相机权限
        String[] permissions = result.check(Manifest.permission.CAMERA);
        if (permissions != null && permissions.length > 0){
            new PermissionDialog(getContext(), getString(R.string.permission_camera), new PermissionDialog.PermissionListener() {
                @Override
                public void onConfirm() {

                    result.requestPermissions(0, permissions->{
                        if (permissions != null && permissions.length > 0){
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
                                Toast.makeText(getContext(), getResources().getString(R.string.toast_camera), Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            openPhotograph();
                        }
                    },Manifest.permission.CAMERA);

                }

                @Override
                public void onCancel() {

                }
            }).show();
            return;
        }
        startActivity(new Intent(getContext(), Photograph.class));
    }
    /**
     * Uses the same flow with RECORD_AUDIO and its own dialog and toast texts, and opens
     * NoiseDetection.
     */
    private void openNoiseDetection(){
        // 检查录音权限
        String[] permissions = result.check(Manifest.permission.RECORD_AUDIO);
        if(permissions != null && permissions.length > 0){
            new PermissionDialog(getContext(), getString(R.string.permission_audio), new PermissionDialog.PermissionListener() {
                @Override
                public void onConfirm() {
                    result.requestPermissions(0, permissions -> {
                        if (permissions != null && permissions.length > 0){
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)){
                                Toast.makeText(getContext(), getResources().getString(R.string.toast_audio), Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            openNoiseDetection();
                        }
                    },Manifest.permission.RECORD_AUDIO);
                }

                @Override
                public void onCancel() {

                }
            }).show();

            return;
        }
        startActivity(new Intent(getContext(), NoiseDetection.class));
    }

    @Override
    public int layout() {
        return R.layout.fragment_nature_home;
    }

    @Override
    public void onClick(int pos) {
        // Positions outside 0 to 3 are ignored.
        if (pos == 0){
            openFlashLight();
        }else if (pos == 1){
           openMagnifyingGlass();
        }else if (pos == 2){
            openPhotograph();
        }else if (pos == 3){
            openNoiseDetection();
        }
    }
}
