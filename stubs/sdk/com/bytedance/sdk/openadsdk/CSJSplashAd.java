package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the CSJ/GroMore SDK's splash ad (the SDK is not rebuilt): a blue placeholder over
 * the container; a tap is a click, and it closes by itself after SHOW_MILLIS.
 */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** closeType when the countdown ran out. */
    public static final int CLOSE_COUNTDOWN = 2;
    static final long SHOW_MILLIS = 3000;

    private final String codeId;
    private SplashAdListener listener;

    CSJSplashAd(String codeId) {
        this.codeId = codeId;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        View view = TTAdNative.placeholder(container.getContext(), codeId, 0xff1e88e5);
        view.setOnClickListener(v -> listener.onSplashAdClick(this));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdShow(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            container.removeView(view);
            listener.onSplashAdClose(this, CLOSE_COUNTDOWN);
        }, SHOW_MILLIS);
    }
}
