/*
 * Screen showing whether push notifications are enabled, with a white status bar and dark status
 * bar text. The app-level AdViewModel supplies the state as LiveData, and applyPushState copies
 * each value into pushEnabled. Clicks either close the screen or ask the view model to open push
 * settings.
 */
package com.zaldelix.mote.ui.activities;

import android.graphics.Color;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.syvonor.gongju.R;
import com.zaldelix.clean.viewmodel.AdViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

public class Push extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack {

    private AdViewModel pushViewModel;
    public ObservableBoolean pushEnabled = new ObservableBoolean();

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        pushViewModel = provider.get(AdViewModel.class);
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        pushViewModel.getPushEnabled().observe(this, this::applyPushState);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_push;
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onClick(int id) {
        // Click id 0 closes the screen; any other id opens push settings.
        if (id == 0) {
            finish();
            return;
        }
        pushViewModel.openPushSettings();
    }

    private void applyPushState(Boolean enabled) {
        // A null state is shown as enabled.
        pushEnabled.set(enabled == null ? true : enabled);
    }
}
