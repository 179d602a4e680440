/*
 * A loading dialog over the given activity, using dialog_load_ad; since it is not cancelable, only
 * a dismiss() from code closes it.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.syvonor.gongju.R;

/** Shown while a task ad loads. */
public class LoadAdDialog extends Dialog {
    public LoadAdDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load_ad);
        setCancelable(false);
    }
}
