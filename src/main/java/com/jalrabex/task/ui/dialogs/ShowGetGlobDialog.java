package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.jalrabex.task.utils.TaskStateUtils;
import com.syvonor.gongju.R;

/** "You got gold": the gold the last addGold earned and the user's total, as TaskStateUtils keeps them. */
public class ShowGetGlobDialog extends Dialog {
    public ShowGetGlobDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_get_glob);
        ((TextView) findViewById(R.id.glob_gold)).setText(getContext().getString(R.string.task_glob_gold, TaskStateUtils.getEarnedGold()));
        ((TextView) findViewById(R.id.glob_total)).setText(getContext().getString(R.string.task_glob_total, TaskStateUtils.getTotalGold()));
        findViewById(R.id.glob_ok).setOnClickListener(v -> dismiss());
    }
}
