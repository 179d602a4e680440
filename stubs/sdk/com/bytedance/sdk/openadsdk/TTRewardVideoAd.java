package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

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

    /** The bid of the fill: "price" in fen; a placeholder fill bids a fixed floor of 30 yuan per thousand. */
    public Map<String, Object> getMediaExtraInfo() {
        return Collections.singletonMap("price", 3000);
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
