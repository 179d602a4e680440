package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import bs.AdCallback;
import bs.AdLoader;
import bs.RewardCallback;

/**
 * The task SDK's ad loader over Pangle: the task page's positions are rewarded videos, loaded for
 * the app (its package is the app id) from the position's own slot. The app overrides the slot
 * getters it has its own slots for.
 */
public class PangleAdCallback implements AdLoader {

    public String getBannerAdId(int providerId) {
        return null;
    }

    public String getSplashAdId(int providerId) {
        return null;
    }

    public String getInterstitialAdId(int providerId) {
        return null;
    }

    @Override
    public void load(AdCallback callback, int position, ViewGroup container, Activity activity) {
        new TTAdNative(activity, activity.getPackageName()).loadRewardVideoAd("task_reward_" + position, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                callback.onSuccess((showOn, reward) -> show(ad, showOn == null ? activity : showOn, reward));
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    private static void show(TTRewardVideoAd ad, Activity activity, RewardCallback reward) {
        // Pangle's price is in fen; the ecpm the task platform takes is in yuan.
        float ecpm = ((Number) ad.getMediaExtraInfo().get("price")).floatValue() / 100;
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reward.onSuccess();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                reward.onClose();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                if (rewardVerify) {
                    reward.onReward(ecpm);
                }
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        ad.showRewardVideoAd(activity);
    }
}
