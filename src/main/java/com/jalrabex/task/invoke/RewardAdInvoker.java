/*
 * Loads and shows a rewarded ad for a source at a given ad position, and tells the fragment of the
 * reward only after the ad closes. onReward stores the ecpm in fragment.ecpm and sets the static
 * flag, and onClose then sets the fragment params to "AdReward" plus the source. No gold is added
 * here; AddGoldInvoker reads the ecpm and the saved source.
 */
package com.jalrabex.task.invoke;

import bs.AdCallback;
import bs.AdDisplay;
import bs.AdLoader;
import bs.RewardCallback;

import com.task.sdk.Manager;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskStateUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardAdInvoker implements VoidInvoker {

    // Set when the ad grants its reward; checked once the ad is closed.
    private static boolean rewarded;

    public static void showRewardAd(final String source, final int position, final TaskMainFragment fragment) {
        // Cleared at the start of every call, even one that returns early, so a reward from an
        // earlier ad does not mark this ad's close as rewarded.
        rewarded = false;
        // Without a context the source cannot be saved, so nothing is loaded.
        if (fragment.getContext() == null)
            return;
        TaskStateUtils.saveSource(source, fragment.getContext());
        final AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) {
            return;
        }
        loadAd.load(new AdCallback() {

            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(AdDisplay adDisplay) {
                adDisplay.show(null, new RewardCallback() {
                    @Override
                    public void onReward(float ecpm) {
                        fragment.ecpm = ecpm;
                        rewarded = true;
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onClose() {
                        // Closing the ad without a reward leaves the fragment params unchanged.
                        if (rewarded) {
                            List<String> params = new ArrayList<>();
                            params.add("AdReward");
                            params.add(source);
                            fragment.params.set(params);
                        }
                    }
                });
            }
        }, position, null, fragment.getActivity());
    }

    @Override
    public void perform(TaskMainFragment fragment, String... arguments) {
        if (arguments != null && arguments.length > 0) {
            // This invoker uses position 19, while CoinRewardInvoker passes 16 to the same method.
            showRewardAd(arguments[0], 19, fragment);
        }
    }
}
