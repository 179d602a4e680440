package com.jalrabex.task.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.task.sdk.Manager;

/**
 * Switches between the app and the task platform: activity://&lt;package&gt;/change?change=false
 * (the task page's openApp) opens the app, anything else the task screen. It shows nothing.
 */
public class ChangeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        Intent next = data != null && !data.getBooleanQueryParameter("change", true)
                ? getPackageManager().getLaunchIntentForPackage(getPackageName())
                : Manager.getInstance().getMainActivity();
        if (next != null) {
            startActivity(next);
        }
        finish();
    }
}
