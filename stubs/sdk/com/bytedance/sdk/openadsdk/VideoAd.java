package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in (the CSJ/GroMore SDK is not rebuilt): what its rewarded and full-screen video ads
 * share. show() opens the SDK's screen, AdActivity, which reports back through these hooks.
 */
abstract class VideoAd {
    final String codeId;

    VideoAd(String codeId) {
        this.codeId = codeId;
    }

    void show(Activity activity) {
        AdActivity.showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    abstract void shown();

    abstract void clicked();

    abstract void watched();

    abstract void closed(boolean watched);
}
