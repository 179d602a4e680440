/*
 * Hooks the host app implements for Manager: init results, the ad-loading dialog and login; every
 * method has a default, so only the needed ones are overridden.
 */
package com.task.sdk;

import android.app.Activity;
import android.app.Dialog;

import com.jalrabex.task.ui.dialogs.LoadAdDialog;

public interface TaskListener {
    /**
     * 初始化失败
     */
    default void onInitError(String e) {

    }

    /**
     * 初始化成功
     */
    default void onInitSuccess() {

    }

    /**
     * 广告加载时的dialog
     */
    default Dialog loadDialog(Activity context) {
        return new LoadAdDialog(context);
    }

    /**
     * 自定义登陆接入
     */
    default void loginIn(int type, LoginCallback callback) {

    }
}
