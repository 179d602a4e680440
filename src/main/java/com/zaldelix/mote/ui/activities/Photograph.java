/*
 * Turns an image into a translation request. The image comes from the GL camera view, which hands
 * back a filtered bitmap through onData, or from the SelectImage screen, which returns a file
 * path. Camera bitmaps are written as PNG files on an IO thread, and their paths join the
 * picked-image route in loadImage. loadImage shows the loading dialog and asks the view model to
 * translate. The view model's translated LiveData drives displayResult, which closes the dialog
 * and finishes this screen, opening TranslateResult on success.
 */
package com.zaldelix.mote.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.atech.glcamera.interfaces.FilteredBitmapCallback;
import com.syvonor.gongju.R;
import com.zaldelix.clean.ui.widgets.PermissionDialog;
import com.zaldelix.mote.ui.dialogs.LoadingDialog;
import com.zaldelix.mote.viewmodel.ImageTranslateViewModel;
import com.zaldelix.mote.widget.GLCameraView;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Photograph extends BaseActivity implements BindData.OnClickListener, FilteredBitmapCallback, FullScreen {

    protected Result result;
    /**
     * onClick id 2 sets -1 and then 1 because ObservableInt notifies only when the value changes.
     * Passing through -1 makes every press deliver a fresh 1, while -1 itself is the value the
     * binding adapters skip.
     */
    public ObservableInt refreshFlag = new ObservableInt(-1);
    /**
     * Starts at -1, the value the binding adapters ignore. Each id 1 click raises it, so the first
     * press gives 0, which is a change and not -1.
     */
    public ObservableInt clickCount = new ObservableInt(-1);
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    public ObservableBoolean showResult = new ObservableBoolean(false);
    /**
     * Sent with every translate request; click id 4 flips it.
     */
    public ObservableBoolean language = new ObservableBoolean(true);
    LoadingDialog loadingDialog;
    private ImageTranslateViewModel viewModel;

    /**
     * Handles every value from the view model. A null result shows a failure toast, and any other
     * text goes to TranslateResult under the extra "result". Both paths finish this screen.
     */
    private void displayResult(String s) {
        loadingDialog.dismiss();
        if (s == null) {
            Toast.makeText(this, "生成失败！请再试一次～", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Intent intent = new Intent(this, TranslateResult.class);
        intent.putExtra("result", s);
        startActivity(intent);
        finish();
    }

    /**
     * Writes only the first bitmap, as a full-quality PNG, into an image folder under the app's
     * external files directory. It returns the file's absolute path, or an empty string after
     * deleting the partial file when writing failed.
     */
    private String saveBitmap(Bitmap bitmap, Bitmap bitmap1) {
        File dir = new File(getExternalFilesDir(null), "image");

        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is the current time in milliseconds, with no extension.
        File file = new File(dir, System.currentTimeMillis() + "");
        boolean result = false;
        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (result) {
            return file.getAbsolutePath();
        } else {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty path makes loadImage only dismiss the dialog that onData opened.
        return "";
    }

    private void processPath(String path) {
        loadImage(path);
    }

    @BindingAdapter("switchCamera")
    public static void bindSwitchCamera(GLCameraView view, int data) {
        if (data == -1) {
            return;
        }
        view.switchCamera();
    }

    private void processBitmap(Bitmap bitmap) {
        // subscribeOn moves the file write onto the IO scheduler, and observeOn brings the path
        // back to the main thread for loadImage and the dialog. The lambda's source is the same
        // bitmap.
        Observable.just(bitmap).map(source -> saveBitmap(bitmap, source)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::processPath);
    }

    @BindingAdapter({"takePicture", "callback"})
    public static void bindTakePicture(GLCameraView view, int data, FilteredBitmapCallback callback) {
        if (data == -1) return;
        view.takePicture(callback);
    }

    /**
     * Result of the direct SelectImage launch; the picked file's path arrives in the "path" extra.
     */
    private void onImagePicked(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK) {
            loadImage(intent.getStringExtra("path"));
        }
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    protected void loadImage(String path) {
        // A null or empty path, such as one from a failed save, ends the loading state here
        // instead of starting a translation.
        if (TextUtils.isEmpty(path)) {
            loadingDialog.dismiss();
            return;
        }
        loadingDialog.show();
        // The current language direction (true: Chinese to English) is sent with the image.
        viewModel.translateAsync(path, language.get());
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(ImageTranslateViewModel.class);
        // Every translated value, null included, is handled by displayResult.
        viewModel.getTranslated().observe(this, this::displayResult);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        // Created here, so the show and dismiss calls in the other methods expect initOthers to
        // have run first.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public int layout() {
        return R.layout.activity_photograph;
    }

    @Override
    public void onClick(int i) {
        if (i == 0) {
            // Holds the storage permissions not yet granted. A non-empty array routes the click
            // through the explanation dialog before the picker opens.
            String[] denied = result.check(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (denied != null && denied.length > 0) {
                PermissionDialog permissionDialog = new PermissionDialog(this);
                permissionDialog.setMessage(getString(R.string.permission_storage));
                permissionDialog.setCallback(new PermissionDialog.PermissionCallback() {
                    @Override
                    public void onRequest() {
                        result.requestPermissions(0, this::onPermissionResult, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void onCancel() {

                    }

                    private void onPermissionResult(String[] denied) {
                        // Both permissions granted: open the same picker as the direct path, with
                        // its own result handler.
                        if (denied == null || denied.length <= 0) {
                            result.startActivityForResult(0, new Intent(Photograph.this, SelectImage.class), this::onSelectResult);
                            return;
                        }
                        // Still denied: the toast appears when the system will no longer show a
                        // rationale for at least one of the two permissions.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) || !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(Photograph.this, getResources().getString(R.string.toast_storage), Toast.LENGTH_SHORT).show();
                        }
                    }

                    private void onSelectResult(int requestCode, int resultCode, Intent intent) {
                        if (resultCode == RESULT_OK) {
                            loadImage(intent.getStringExtra("path"));
                        }
                    }
                }).show();
                return;
            }
            result.startActivityForResult(0, new Intent(this, SelectImage.class), this::onImagePicked);
            return;
        }
        if (i == 1) {
            // Click id 1 requests a picture by changing clickCount.
            clickCount.set(clickCount.get() + 1);
            return;
        }
        if (i == 2) {
            refreshFlag.set(-1);
            refreshFlag.set(1);
            return;
        }
        if (i == 4) {
            language.set(!language.get());
            return;
        }
        // Any other id, including 3, closes the screen.
        finish();
    }

    @Override
    public void onData(Bitmap bitmap) {
        loadingDialog.show();
        this.bitmap.set(bitmap);
        showResult.set(true);
        processBitmap(bitmap);
    }
}
