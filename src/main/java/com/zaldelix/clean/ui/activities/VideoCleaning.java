/*
 * Runs the waiting screen of a video clean: each progress value from the shared
 * CleanStatsViewModel restarts a countdown of a few seconds, and when it ends the screen moves to
 * VideoCleanCompleted. Click id 1 loads a rewarded ad behind a loading dialog; once that ad is
 * shown, the countdown no longer navigates and the ad's close or error does instead. The navigated
 * flag makes the move to the completed page happen at most once, whichever path arrives first, and
 * onDestroy cancels the timer. A native ad may also be loaded into the adContainer view once the
 * views exist.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableLong;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.AppBindingIds;
import com.zaldelix.clean.AppResource;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.ui.widgets.LoadingDialog;
import com.zaldelix.clean.viewmodel.CleanStatsViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import appconfig.AltApiClient;

public class VideoCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private CleanStatsViewModel viewModel;
    private CountdownTimer timer;
    ViewGroup adContainer;
    private LoadingDialog loadingDialog;

    public ObservableLong remainingSeconds = new ObservableLong();
    /**
     * Set when a rewarded ad loads and is shown; CountdownTimer.onFinish checks it so that
     * navigation waits for the ad instead.
     */
    private boolean rewardAdShown = false;
    private boolean navigated = false;

    private void scheduleNativeAd() {
        if (AltApiClient.isAdEnabled()) {
            return;
        }
        adContainer.post(() -> loadNativeAd());
    }

    private void openCompletedPage() {
        // The timer and the rewarded ad's callbacks can both reach here, for example when the
        // timer finishes before the ad closes; only the first call starts VideoCleanCompleted and
        // finishes this activity.
        if (navigated) {
            return;
        }
        navigated = true;
        startActivity(new Intent(this, VideoCleanCompleted.class));
        finish();
    }

    private void startCountdown(Integer entryCount) {
        // Three seconds per unit of progress, capped at 12: progress 2 gives 6 s, and progress 5
        // gives 15, capped to 12. When isAdEnabled() is true the wait is fixed at 3 s. A null
        // progress throws while unboxing.
        int bufferedSeconds = Math.min(entryCount * 3, 12);
        if (AltApiClient.isAdEnabled()) {
            bufferedSeconds = 3;
        }
        remainingSeconds.set(bufferedSeconds);
        // A new progress value cancels the running timer, so only one countdown can reach
        // onFinish.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountdownTimer(bufferedSeconds * 1000L, 1000L);
        timer.start();
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void loadNativeAd() {
        ((Application) getApplication()).adManager.loadNative(new AdLoadListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(View view) {
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }
                });
            }
        }, this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(AppBindingIds.activity, this);
        // viewModel must already be assigned by initAppViewModel at this point, or this call
        // throws NullPointerException.
        viewModel.bindActivity(this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(CleanStatsViewModel.class);
        viewModel.getProgress().observe(this, p -> startCountdown(p));
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adContainer = findViewById(AppResource.IdRes.adContainer);
        scheduleNativeAd();
    }

    @Override
    public int layout() {
        return AppResource.LayoutRes.activity_video_cleaning;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
            return;
        }
        if (id == 1) {
            showLoadingDialog();
            ((Application) getApplication()).adManager.loadIncentive(new AdLoadListener() {
                @Override
                public void onError() {
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(Ad ad) {
                    dismissLoadingDialog();
                    rewardAdShown = true;
                    ad.show(new IncentiveAdListener() {
                        @Override
                        public void onClick() {

                        }

                        @Override
                        public void onClose() {
                            openCompletedPage();
                        }

                        @Override
                        public void onError() {
                            openCompletedPage();
                        }

                        @Override
                        public void onIncentive() {

                        }

                        @Override
                        public void onSkipped() {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening the completed page after this activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    class CountdownTimer extends CountDownTimer {
        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (!rewardAdShown) {
                openCompletedPage();
            }
        }

        @Override
        public void onTick(long l) {
            // Shows whole seconds left, rounded down: 5999 ms shows 5.
            remainingSeconds.set(l / 1000);
        }
    }
}
