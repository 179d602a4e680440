package com.zaldelix.clean.ui.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The home's "more" menu: its one entry, the fast cleaning, is onConfirm; cancel is onCancel.
 */
public class MoreMenuDialog extends AlertDialog {

    public interface MenuListener {
        void onConfirm();

        void onCancel();
    }

    private MenuListener listener;

    public MoreMenuDialog(Activity activity) {
        super(activity);
        setTitle("更多");
        setMessage("一键加速：清理垃圾文件，释放手机空间");
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        setButton(BUTTON_POSITIVE, "一键加速", (dialog, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * Returns this, so it can be chained before show().
     */
    public MoreMenuDialog setListener(MenuListener listener) {
        this.listener = listener;
        return this;
    }
}
