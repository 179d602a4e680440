/*
 * Labels third-party ad screens while a rewarded ad is in play. Each loader's constructor hooks
 * the application's activity lifecycle. On every resume it checks the shared isIncentive flag from
 * AdLoadInvocationHandler and whether the resumed class belongs to one of four ad SDK packages. If
 * both hold, it overlays a white text label on that screen's decor view. The label is tagged with
 * the loader so each loader adds it at most once per screen.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.screen.ScreenManager;

public abstract class AbsAdLoad implements IAdLoad {
    /**
     * Registers a new callback on the application each time a loader is built, so every instance
     * adds its own labels. mContext must not be null, because getApplicationContext is called on
     * it here.
     */
    public AbsAdLoad(Context mContext, String appId, String appName) {
        ((Application) mContext.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The label is added on resume rather than on create, so the window's decor view
                // already exists.
                addText(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    private void addText(Activity activity) {
        Log.e("======", "activity:" + activity.getClass().getName());
        String name = activity.getClass().getName();
        // Set true when a rewarded ad loads and false when an interstitial loads, so labels appear
        // only after the most recent of those two was rewarded.
        if (!AdLoadInvocationHandler.isIncentive) {
            return;
        }
        // Matching is by package prefix of the activity class name, so any screen inside those SDK
        // packages qualifies.
        if (!hasAdActivity(name)) {
            return;
        }
        // Adding to the decor view places the label over the ad's own layout without touching the
        // SDK's views.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Tagged with this loader, so a screen resumed again keeps the one label it has.
        if (decorView.findViewWithTag(this) != null) {
            return;
        }

        TextView tv = new TextView(activity);
        tv.setTextSize(16);
        tv.setTextColor(0xffffffff);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are converted from dp, placing the label 16dp from the left and 100dp from the
        // top.
        layoutParams.leftMargin = ScreenManager.dip2px(16);

        layoutParams.topMargin = ScreenManager.dip2px(100);
        tv.setText("观看完视频即可完成清理");
        tv.setTag(this);
        decorView.addView(tv, layoutParams);

    }

    /**
     * Returns true only for class names under one of the four hard-coded SDK package prefixes, and
     * false for everything else, including this app's own screens.
     */
    private boolean hasAdActivity(String name) {
        if (name.startsWith("com.bytedance.sdk.openadsdk")) {
            return true;
        } else if (name.startsWith("com.qq.e.ads")) {
            return true;
        } else if (name.startsWith("com.kwad.sdk")) {
            return true;
        } else if (name.startsWith("com.baidu.mobads")) {
            return true;
        }
        return false;
    }
}
