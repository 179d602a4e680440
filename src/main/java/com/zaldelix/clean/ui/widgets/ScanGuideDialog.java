package com.zaldelix.clean.ui.widgets;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Points the user once to the home's CPU scan; the button closes it.
 */
public class ScanGuideDialog extends AlertDialog {

    public ScanGuideDialog(Activity activity) {
        super(activity);
        setMessage("手机发热、卡顿？试试首页的“CPU降温”");
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> {
        });
    }
}
