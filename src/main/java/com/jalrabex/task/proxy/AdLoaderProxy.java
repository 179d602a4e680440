package com.jalrabex.task.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.task.sdk.Manager;

import java.util.HashMap;
import java.util.Map;

import bs.AdCallback;
import bs.AdDisplay;
import bs.AdLoader;

/**
 * The loader the task SDK hands out: it shows the loading dialog over the activity while the
 * app's loader loads, and posts the statistics task_ad_request and task_ad_fill (position, and
 * the fill's result) through Manager.
 */
public class AdLoaderProxy implements AdLoader {
    private final AdLoader loader;

    public AdLoaderProxy(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void load(AdCallback callback, int position, ViewGroup container, Activity activity) {
        Map<String, String> request = new HashMap<>();
        request.put("position", String.valueOf(position));
        Manager.getInstance().post("task_ad_request", request);
        Dialog dialog = Manager.getInstance().loadingDialog(activity);
        dialog.show();
        loader.load(new AdCallback() {
            @Override
            public void onError(String error) {
                filled(error);
                callback.onError(error);
            }

            @Override
            public void onSuccess(AdDisplay adDisplay) {
                filled("success");
                callback.onSuccess(adDisplay);
            }

            private void filled(String result) {
                dialog.dismiss();
                Map<String, String> fill = new HashMap<>(request);
                fill.put("result", result);
                Manager.getInstance().post("task_ad_fill", fill);
            }
        }, position, container, activity);
    }
}
