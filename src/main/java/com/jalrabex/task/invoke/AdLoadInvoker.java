/*
 * Loads a rewarded ad for a source string, shows it, and when the ad grants its reward sends that
 * reward's ecpm to the gold API on the IO executor. A non-null response stores earned and total
 * gold, then on the main thread puts an "allQuery" params list with the source into the fragment.
 * The ad closing and the gold being added each count as one step, and the gold dialog opens after
 * both, in either order. If there is no loader, the request throws, or the response body is null,
 * the dialog never opens.
 */
package com.jalrabex.task.invoke;

import bs.AdCallback;
import bs.AdDisplay;
import bs.AdLoader;
import bs.RewardCallback;

import com.task.sdk.Manager;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGoldDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskStateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdLoadInvoker implements VoidInvoker{
    @Override
    public void perform(TaskMainFragment fragment, String... arguments) {
        // Without an argument nothing happens; the first argument is the source and any others are
        // ignored.
        if (arguments != null && arguments.length > 0) {
            loadRewardAd(arguments[0], fragment);
        }
    }

    public void loadRewardAd(final String source, final TaskMainFragment fragment) {
        // Saved before the loader check, so the source is stored even when no ad loads;
        // AddGoldInvoker reads it back through TaskStateUtils.getSource.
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
                    // The gold dialog opens once the ad has closed and its gold was added, whichever comes last.
                    private int done;

                    // Only the call that moves the count from 1 to 2 opens the dialog; a third
                    // call finds 3 and does nothing. The isAdded check skips the dialog once the
                    // fragment is detached.
                    private void step() {
                        if (++done == 2 && fragment.isAdded()) {
                            fragment.startActivity(DialogActivity.startIntent(fragment.getContext(), ShowGetGoldDialog.class));
                        }
                    }

                    @Override
                    public void onReward(float ecpm) {
                        // The gold request blocks, so it runs on the IO executor; step travels
                        // with it and runs only after a non-null response.
                        Manager.getInstance().runIo(() -> addRewardGold(source, ecpm, fragment, this::step));
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onClose() {
                        step();
                    }
                });
            }
        }, 14, null, fragment.getActivity());
    }

    private static void addRewardGold(String source, float ecpm, TaskMainFragment fragment, Runnable added) {
        final AddGold addGold = new AddGold();
        addGold.appCode = Manager.getInstance().getAppCode();
        addGold.source = source;
        addGold.ecpm = ecpm;
        addGold.deviceId = Manager.getInstance().getDeviceId();
        addGold.isDouble = "0";
        addGold.setUserId(Manager.getInstance().getUuid());
        try {
            // Blocks this IO thread until the response arrives; a null body skips the gold update,
            // the params and the dialog step.
            AddGoldResult body = ApiService.api.addGold(addGold).execute().body();
            if (body != null) {
                TaskStateUtils.setEarnedGold(body.gold);
                TaskStateUtils.setTotalGold(body.myGold);
                List<String> params = new ArrayList<>();
                params.add("allQuery");
                params.add(source);
                // Both run in one main-thread task, so the fragment params are set before step can
                // open the dialog.
                Manager.getInstance().runMain(() -> {
                    setParams(fragment, params);
                    added.run();
                });
            }
        } catch (IOException e) {
            // The failure is only logged; step never runs, so the dialog stays closed.
            e.printStackTrace();
        }
    }

    private static void setParams(TaskMainFragment fragment, List<String> params) {
        fragment.params.set(params);
    }
}
