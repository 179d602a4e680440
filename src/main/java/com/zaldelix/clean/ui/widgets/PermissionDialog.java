package com.zaldelix.clean.ui.widgets;

import android.content.Context;

/**
 * The rationale shown before a permission request, on the nature PermissionDialog's view (cancel
 * 0, confirm 1), in the two forms its callers use: setListener with PermissionListener, and
 * setCallback with PermissionCallback, whose onRequest stands for confirm.
 */
public class PermissionDialog extends com.zaldelix.mote.ui.dialogs.PermissionDialog {

    public interface PermissionCallback {
        void onRequest();

        void onCancel();
    }

    private PermissionListener listener;

    public PermissionDialog(Context context) {
        super(context, null, null);
    }

    public PermissionDialog setMessage(String message) {
        this.message.set(message);
        return this;
    }

    public PermissionDialog setListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionDialog setCallback(PermissionCallback callback) {
        return setListener(new PermissionListener() {
            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onConfirm() {
                callback.onRequest();
            }
        });
    }

    @Override
    public void onClick(int index) {
        super.onClick(index);
        if (listener == null) {
            return;
        }
        if (index == 0) {
            listener.onCancel();
            return;
        }
        listener.onConfirm();
    }
}
