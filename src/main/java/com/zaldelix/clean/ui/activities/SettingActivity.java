/*
 * Shows the user-center entries of a Config. initOthers creates the adapter and starts loadConfig.
 * When the Config arrives, the observer replaces the adapter's items with its UserCenterItems.
 * Tapping an entry with a non-empty action opens that string as an ACTION_VIEW URI, and entries
 * without one do nothing.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.UserCenterViewModel;
import com.zaldelix.mote.ui.adapters.UserCenterAdapter;

/**
 * The settings list: the user-center entries of the app's config, as the "my" tab shows them; a
 * tap on an entry with an action opens it as a view intent.
 */
public class SettingActivity extends BaseActivity {
    public UserCenterAdapter adapter;
    private UserCenterViewModel viewModel;

    @Override
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        viewModel = provider.get(UserCenterViewModel.class);
        viewModel.getConfig().observe(this, config -> {
            // Clearing first means a repeated delivery of the config replaces the list instead of
            // duplicating it.
            adapter.clean();
            adapter.addItem(config.UserCenterItems);
        });
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new UserCenterAdapter(this);
        adapter.setOnItemClickListener((view, position, rowId) -> {
            String action = adapter.getItem(position).action;
            if (!TextUtils.isEmpty(action)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
            }
        });
        // Needs viewModel from initActivityViewModel to be set already. The config is delivered
        // later on the main thread, after the adapter above exists.
        viewModel.loadConfig(this);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.settingActivity, this);
    }

    @Override
    public int layout() {
        return R.layout.setting_layout;
    }
}
