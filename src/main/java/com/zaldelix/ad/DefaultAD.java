/*
 * Backend that fails every load immediately by calling the listener's onError on the caller's
 * thread. Reached when only this class is picked. Through AbsAdLoad it still registers the
 * lifecycle callback that labels ad screens.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class DefaultAD extends AbsAdLoad {

    public DefaultAD(Context mContext, String appId, String appName) {
        super(mContext, appId, appName);
    }

    @Override
    public String getSource() {
        // Reported as ad_source in the stats events.
        return "default";
    }

    @Override
    public void loadBanner(AdLoadListener listener, ViewGroup container, String id, int width, int height, long maxWaitMillis) {
        if (listener != null) {
            // Called synchronously, so a retry wrapper around this backend spends its attempts on
            // a 2-second pacing schedule.
            listener.onError();
        }
    }

    @Override
    public void loadIncentive(AdLoadListener listener, Activity activity, String id) {
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void loadInteraction(AdLoadListener listener, Activity activity, String id) {
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void loadNative(AdLoadListener listener, Activity activity, String id, int width, int height) {
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void loadSplash(AdLoadListener listener, Activity activity, String id) {
        if (listener != null) {
            listener.onError();
        }
    }
}
