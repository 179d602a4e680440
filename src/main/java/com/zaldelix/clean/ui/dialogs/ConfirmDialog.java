package com.zaldelix.clean.ui.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks users who see ads before the fast cleaning starts; confirm runs onConfirm, cancel nothing.
 */
public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Activity activity, Runnable onConfirm) {
        super(activity);
        setMessage("清理过程中会展示广告，是否继续？");
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
        setButton(BUTTON_POSITIVE, "继续", (dialog, which) -> onConfirm.run());
    }
}
