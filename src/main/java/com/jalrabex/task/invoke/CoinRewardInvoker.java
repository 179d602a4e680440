/*
 * Shows a reward ad through RewardAdInvoker at position 16 with the first argument as its source;
 * does nothing without an argument.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class CoinRewardInvoker implements VoidInvoker {
    @Override
    public void perform(TaskMainFragment fragment, String... arguments) {
        if (arguments != null && arguments.length > 0) {
            RewardAdInvoker.showRewardAd(arguments[0], 16, fragment);
        }
    }
}
