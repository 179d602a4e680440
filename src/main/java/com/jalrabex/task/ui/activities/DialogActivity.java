/*
 * Builds a dialog by reflection from the class name carried in the start intent, and ties this
 * screen's lifetime to that dialog's dismissal.
 */
package com.jalrabex.task.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** A see-through screen that shows one task dialog, made with this activity, and ends with it. */
public class DialogActivity extends Activity {
    private static final String DIALOG = "dialog";

    /**
     * The dialog class needs a public constructor taking an Activity; only its name travels in the
     * extra.
     */
    public static Intent startIntent(Context context, Class<?> dialog) {
        return new Intent(context, DialogActivity.class).putExtra(DIALOG, dialog.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Dialog dialog = (Dialog) Class.forName(getIntent().getStringExtra(DIALOG)).getConstructor(Activity.class).newInstance(this);
            // Without this listener the see-through screen would stay on top after the dialog
            // closes.
            dialog.setOnDismissListener(d -> finish());
            dialog.show();
        } catch (ReflectiveOperationException e) {
            // A class that cannot be found or built is reported with its name as the message.
            throw new IllegalArgumentException(getIntent().getStringExtra(DIALOG), e);
        }
    }
}
