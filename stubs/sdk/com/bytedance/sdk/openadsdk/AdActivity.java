package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the CSJ/GroMore SDK's video ad screen (the SDK is not rebuilt): a dark placeholder
 * "video" that counts as watched after VIDEO_MILLIS; a tap is a click; Back closes it.
 */
public class AdActivity extends Activity {
    static final long VIDEO_MILLIS = 5000;
    static VideoAd showing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoAd ad;
    private boolean watched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = showing;
        showing = null;
        View video = TTAdNative.placeholder(this, ad.codeId, 0xff37474f);
        video.setOnClickListener(v -> ad.clicked());
        setContentView(video);
        ad.shown();
        handler.postDelayed(() -> {
            watched = true;
            ad.watched();
        }, VIDEO_MILLIS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        ad.closed(watched);
    }
}
