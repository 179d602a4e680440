/*
 * Splash screen built on SplashBaseActivity. It applies the Theme_Clean theme, shows loading
 * progress as a percentage, and hides the loader while the privacy dialog is showing. On initSdk
 * it also initialises the BaiDuAi client after the base SDK setup.
 */
package com.zaldelix.mote.ui.activities;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.syvonor.gongju.R;
import com.zaldelix.clean.ui.activities.SplashBaseActivity;
import com.zaldelix.mote.ui.dialogs.PrivacyDialog;
import com.zaldemex.xianyan.imagedeal.baidu.BaiDuAi;
import com.zaldemex.xianyan.imagedeal.baidu.BaiDuInitListener;
import com.tortazo.screen.inter.FullScreen;

public class Splash extends SplashBaseActivity implements FullScreen {

    public ObservableField<String> loadingText = new ObservableField<>();
    public ObservableInt progress = new ObservableInt(0);
    public ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_splash;
    }

    @Override
    protected void resetTheme() {
        setTheme(R.style.Theme_Clean);
    }

    @Override
    protected void showPrivacyDialog() {
        // The loader stays hidden while the dialog is up; initSdk makes it visible again.
        loadingVisibility.set(View.GONE);
        new PrivacyDialog(this).show();
    }

    @Override
    protected void onProgressChanged(int value) {
        progress.set(value);
        // A value of 40 sets progress to 40 and the text to "加载中40%".
        loadingText.set("加载中" + value + "%");
    }

    @Override
    public void initSdk() {
        loadingVisibility.set(View.VISIBLE);
        super.initSdk();
        // The init outcome is only logged, and neither callback changes the splash screen's state.
        BaiDuAi.getInstance().init(this, new BaiDuInitListener() {
            @Override
            public void onError(String error) {
                Log.e("baiDuAi==init==onError:", error);
            }

            @Override
            public void onSuccess() {
                Log.e("baiDuAi==init==:", "onSuccess");
            }
        });
    }
}
