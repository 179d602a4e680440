/*
 * Reuses the WeChat scan, changing only the folder it walks under external storage and the screen
 * title.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

/**
 * The QQ scan: the WeChat scan over QQ's cache folder.
 */
public class QQCleanScan extends WeiXinScan {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, QQCleanScan.class));
    }

    @Override
    protected String folder() {
        return "Android/data/com.tencent.mobileqq/cache";
    }

    /**
     * Sets the title only; nothing is observed here.
     */
    @Override
    protected void observe(ViewModelProvider provider) {
        title.set("QQ清理");
    }
}
