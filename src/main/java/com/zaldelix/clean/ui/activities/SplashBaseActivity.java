package com.zaldelix.clean.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.camera.task.TaskLauncher;
import com.zaldelix.clean.Application;

import config.AltApiClient;
import config.MainFragmentProvider;

/**
 * The start screen. On the first start it asks for privacy consent (showPrivacyDialog); once
 * consent is given, now or on an earlier start, initSdk reports the loading progress 0..100
 * through onProgressChanged, shows a splash ad where the settings allow it, and jumpToMain opens
 * the main screen of the app's mode. Loading starts the task platform once per process.
 */
public abstract class SplashBaseActivity extends BaseActivity {
    private static final String KEY_AGREED = "privacy_agreed";
    private static final int STEP = 10;
    private static final long STEP_MILLIS = 100;

    /** The Application (process) the task platform was started for. */
    private static android.app.Application taskPlatformStarted;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (preferences().getBoolean(KEY_AGREED, false)) {
            initSdk();
        } else {
            showPrivacyDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // A splash that is left stops loading, so no ad or main screen follows it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected abstract void showPrivacyDialog();

    protected abstract void onProgressChanged(int value);

    public void initSdk() {
        if (taskPlatformStarted != getApplication()) {
            taskPlatformStarted = getApplication();
            TaskLauncher.initSdk(getApplication());
        }
        report(0);
    }

    private void report(int value) {
        onProgressChanged(value);
        if (value < 100) {
            handler.postDelayed(() -> report(value + STEP), STEP_MILLIS);
        } else {
            loaded = true;
            showSplashAd();
        }
    }

    private void showSplashAd() {
        if (!AltApiClient.isShowSplash()) {
            jumpToMain();
            return;
        }
        ((Application) getApplication()).adLoader.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                jumpToMain();
            }

            @Override
            public void onSuccess(Ad ad) {
                ad.show(new AdListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onClose() {
                        jumpToMain();
                    }

                    @Override
                    public void onError() {
                        jumpToMain();
                    }
                });
            }
        }, this);
    }

    /**
     * Called once loading is done, and by the privacy dialog when the user agrees: then the
     * consent is remembered and loading starts first.
     */
    public void jumpToMain() {
        if (!loaded) {
            preferences().edit().putBoolean(KEY_AGREED, true).apply();
            initSdk();
            return;
        }
        if (isFinishing()) {
            return;
        }
        startActivity(MainFragmentProvider.getProvider().openMainFragment());
        finish();
    }

    private SharedPreferences preferences() {
        return getSharedPreferences("splash", MODE_PRIVATE);
    }
}
