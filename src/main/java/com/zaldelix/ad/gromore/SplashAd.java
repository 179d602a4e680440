/*
 * Adapts a CSJSplashAd to the Splash type: the constructor installs one SDK listener that forwards
 * show, click and close events to whichever AdListener was last passed to show(). show() then
 * displays the ad over the activity's window decor view.
 */
package com.zaldelix.ad.gromore;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.Splash;

public class SplashAd extends Splash {

    private CSJSplashAd splashAd;
    private AdListener listener;
    private Activity activity;

    public SplashAd(CSJSplashAd splashAd, Activity context) {
        this.splashAd = splashAd;
        // The null checks drop any event that arrives before show() has stored a listener.
        this.splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        this.activity = context;
    }

    @Override
    public String getSource() {
        return "GROMPRE";
    }

    @Override
    public void show(AdListener listener) {
        // The listener is stored before the view is shown so that the show callback can reach it.
        this.listener = listener;
        this.splashAd.showSplashView((ViewGroup) activity.getWindow().getDecorView());
    }
}
