package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for the CSJ/GroMore SDK's rewarded video ad (the SDK is not rebuilt): shown in
 * AdActivity; the reward is verified once the placeholder video has played to its end, and a
 * close before that is a skip.
 */
public class TTRewardVideoAd extends VideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onRewardVerify(boolean rewardVerify);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        super(codeId);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        show(activity);
    }

    @Override
    void shown() {
        listener.onAdShow();
    }

    @Override
    void clicked() {
        listener.onAdVideoBarClick();
    }

    @Override
    void watched() {
        listener.onRewardVerify(true);
    }

    @Override
    void closed(boolean watched) {
        if (!watched) {
            listener.onSkippedVideo();
        }
        listener.onAdClose();
    }
}
