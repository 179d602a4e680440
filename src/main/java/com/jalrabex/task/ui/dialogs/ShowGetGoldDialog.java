package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.jalrabex.task.utils.TaskStateUtils;
import com.syvonor.gongju.R;

/** "You got gold": the gold the last addGold earned and the user's total, as TaskStateUtils keeps them. */
public class ShowGetGoldDialog extends Dialog {
    /**
     * Takes an Activity so that DialogActivity can build it by reflection.
     */
    public ShowGetGoldDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both counts are read once, when the dialog is created, so later changes in
        // TaskStateUtils do not show in an open dialog.
        setContentView(R.layout.dialog_show_get_gold);
        ((TextView) findViewById(R.id.gold_earned)).setText(getContext().getString(R.string.task_gold_earned, TaskStateUtils.getEarnedGold()));
        ((TextView) findViewById(R.id.gold_total)).setText(getContext().getString(R.string.task_gold_total, TaskStateUtils.getTotalGold()));
        // OK only dismisses; when DialogActivity shows this dialog, that dismissal also ends the
        // screen.
        findViewById(R.id.gold_ok).setOnClickListener(v -> dismiss());
    }
}
