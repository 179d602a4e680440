package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the CSJ/GroMore ad SDK's loader (the SDK is not rebuilt). Each load answers on the
 * main thread: without an app id it fails, as a load before the SDK's init does; otherwise it is
 * filled with a placeholder ad for the slot.
 */
public class TTAdNative {
    public interface ErrorListener {
        void onError(String message);
    }

    public interface CSJSplashAdListener extends ErrorListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(TTNativeExpressAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    private final Context context;
    private final String appId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TTAdNative(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void loadSplashAd(String codeId, CSJSplashAdListener listener) {
        answer(listener, () -> listener.onSplashLoadSuccess(new CSJSplashAd(codeId)));
    }

    public void loadNativeExpressAd(String codeId, int width, int height, NativeExpressAdListener listener) {
        answer(listener, () -> listener.onNativeExpressAdLoad(new TTNativeExpressAd(context, codeId, width, height)));
    }

    public void loadRewardVideoAd(String codeId, RewardVideoAdListener listener) {
        answer(listener, () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd(codeId)));
    }

    public void loadFullScreenVideoAd(String codeId, FullScreenVideoAdListener listener) {
        answer(listener, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(codeId)));
    }

    private void answer(ErrorListener listener, Runnable fill) {
        handler.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onError("sdk not initialised: no app id");
            } else {
                fill.run();
            }
        });
    }

    /** The placeholder an ad shows: one solid colour with the word 广告 and the slot id. */
    static TextView placeholder(Context context, String codeId, int color) {
        TextView view = new TextView(context);
        view.setText("广告 " + codeId);
        view.setTextColor(0xffffffff);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
