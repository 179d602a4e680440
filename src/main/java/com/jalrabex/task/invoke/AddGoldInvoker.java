/*
 * Adds gold for the reward data that RewardAdInvoker leaves behind: the ecpm held in the fragment
 * and the source saved through TaskStateUtils. The request runs on the IO executor, and a non-null
 * response stores earned and total gold and then opens the gold dialog on the main thread.
 */
package com.jalrabex.task.invoke;

import com.task.sdk.Manager;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGoldDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskStateUtils;

import java.io.IOException;

public class AddGoldInvoker implements VoidInvoker {
    private static void openDialog(TaskMainFragment fragment) {
        fragment.startActivity(DialogActivity.startIntent(fragment.getContext(), ShowGetGoldDialog.class));
    }

    private static void addGold(TaskMainFragment fragment) {
        final AddGold addGold = new AddGold();
        addGold.appCode = Manager.getInstance().getAppCode();
        // Written by RewardAdInvoker's onReward; before any reward it holds whatever value the
        // fragment already had.
        addGold.ecpm = fragment.ecpm;
        addGold.source = TaskStateUtils.getSource(fragment.getContext());
        addGold.deviceId = Manager.getInstance().getDeviceId();
        addGold.isDouble = "0";
        addGold.setUserId(Manager.getInstance().getUuid());
        try {
            AddGoldResult body = ApiService.api.addGold(addGold).execute().body();
            if (body != null) {
                TaskStateUtils.setEarnedGold(body.gold);
                TaskStateUtils.setTotalGold(body.myGold);
                Manager.getInstance().runMain(() -> openDialog(fragment));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void perform(TaskMainFragment fragment, String... arguments) {
        Manager.getInstance().runIo(() -> addGold(fragment));
    }
}
