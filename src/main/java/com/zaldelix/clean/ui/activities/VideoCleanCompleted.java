/*
 * Shows the end screen of a video clean. Size value, size unit and progress come from a shared
 * CleanStatsViewModel's LiveData and are copied into observable fields, which reach the layout
 * through the activity bound as its data variable. After the views exist, initOthers takes the
 * binding's content frame as the ad container and may load a native ad into it. Both click ids
 * close the screen.
 */
package com.zaldelix.clean.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.AppResource;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.databinding.VideoCleanCompletedBinding;
import com.zaldelix.clean.viewmodel.CleanStatsViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.image.BR;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import appconfig.AltApiClient;

public class VideoCleanCompleted extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private CleanStatsViewModel viewModel;
    ViewGroup adContainer;

    /**
     * These fields are public because the layout reads them through the bound activity; the
     * initial 0, "0" and "MB" show until each LiveData delivers its first value.
     */
    public ObservableInt progress = new ObservableInt(0);
    public ObservableField<String> sizeValue = new ObservableField<>("0");
    public ObservableField<String> sizeUnit = new ObservableField<>("MB");

    private void setSizeUnit(String str) {
        sizeUnit.set(str);
    }

    private void setProgress(Integer num) {
        progress.set(num);
    }

    /**
     * Loads only when AltApiClient.isAdEnabled() returns false. adContainer must already be set by
     * initOthers. Posting to the container's queue runs the load later on the main thread, after
     * the current work, and the container's measured width and height, converted to dp, become the
     * requested ad size.
     */
    private void loadAdIfNeeded() {
        if (AltApiClient.isAdEnabled()) {
            return;
        }
        adContainer.post(() -> loadNativeAd());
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
                        // Emptying the container on close, and before adding a new view, keeps at
                        // most one ad view inside it.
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

    private void setSizeValue(String str) {
        sizeValue.set(str);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(CleanStatsViewModel.class);
        // The observers are tied to this activity's lifecycle, so they stop with it; each emitted
        // value replaces the matching field and the bound views update.
        viewModel.getSizeValue().observe(this, s -> {
            setSizeValue(s);
        });
        viewModel.getSizeUnit().observe(this, s -> {
            setSizeUnit(s);
        });
        viewModel.getProgress().observe(this, p -> {
            setProgress(p);
        });
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adContainer = ((VideoCleanCompletedBinding) getDataBinding().getBinding()).contentFrame;
        loadAdIfNeeded();
    }

    @Override
    public int layout() {
        return AppResource.LayoutRes.activity_video_clean_completed;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
            return;
        }
        if (id == 1) {
            finish();
        }
    }
}
