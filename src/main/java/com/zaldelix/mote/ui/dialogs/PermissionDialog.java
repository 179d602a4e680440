/*
 * Shows a full-width dialog with a caller-supplied message and reports which of its buttons was
 * pressed to a PermissionListener. Clicks from the layout arrive through onClick with an index,
 * and the dialog always dismisses itself before calling back.
 */
package com.zaldelix.mote.ui.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syvonor.gongju.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.tortazo.utils.ObjectUtil;

public class PermissionDialog extends BaseDialog implements BindData.OnClickListener {


    private PermissionListener callback;

    public interface PermissionListener {
        void onCancel();
        void onConfirm();
    }

    public ObservableField<String> message = new ObservableField<>();

    public PermissionDialog(@NonNull Context context, String message, PermissionListener listener) {
        super(context);
        this.callback = listener;
        this.message.set(message);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3,this);
    }




    @Override
    public int layout() {
        return R.layout.dialog_permission_nature;
    }

    @Override
    public void onClick(int index) {
        // The dialog is dismissed before any callback runs, even when no listener was given. Index
        // 0 means cancel, and any other index, such as 1, goes to onConfirm.
        dismiss();
        if (ObjectUtil.isEmpty(callback)) {
            return;
        }
        if (index == 0 ) {
            callback.onCancel();
            return;
        }
        callback.onConfirm();
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }
}
