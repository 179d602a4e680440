/*
 * Drives the CPU cool-down screen: initActivityViewModel hooks the view model's app list and
 * clean-done events, initOthers builds the checkable list and starts the scan, and the binding
 * sees the screen through BR.cpuScan. Taps go to the view model's toggleItem, and clicks 0 and 1
 * select and deselect all. Click 2 counts the checked rows into cleaning before asking the view
 * model to stop them, so the done message can quote that count.
 */
package com.zaldelix.clean.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.CPUInfo;
import com.zaldelix.clean.viewmodel.RunningAppViewModel;

import java.util.List;

/**
 * The CPU cool-down: scans the running apps, all checked; a tap checks or unchecks one, clicks 0
 * and 1 select and deselect all, click 2 stops the checked apps. The status text tells the scan
 * and its result.
 */
public class CPUScan extends BaseActivity implements BindData.OnClickListener {
    public final ObservableField<String> status = new ObservableField<>("正在扫描运行中的应用…");
    public ArrayAdapter<CPUInfo> adapter;
    private RunningAppViewModel viewModel;
    /**
     * The lambda reads viewModel when tapped, not when created, so the listener works even though
     * it is built before initActivityViewModel runs.
     */
    public final AdapterView.OnItemClickListener toggle = (parent, view, position, id) -> viewModel.toggleItem(this, position);
    private int cleaning;

    @Override
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        viewModel = provider.get(RunningAppViewModel.class);
        viewModel.getAppList().observe(this, this::showApps);
        // The done value itself is not shown; the message quotes cleaning as counted at click 2.
        viewModel.getCleanDone().observe(this, done -> status.set("降温完成，已结束" + cleaning + "个应用"));
    }

    private void showApps(List<CPUInfo> apps) {
        adapter.clear();
        // A null list only empties the rows and keeps the old status; a list of 4 sets the status
        // with the number 4.
        if (apps != null) {
            adapter.addAll(apps);
            status.set("发现" + apps.size() + "个运行中的应用");
        }
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new ArrayAdapter<CPUInfo>(this, android.R.layout.simple_list_item_multiple_choice) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
                CPUInfo info = getItem(position);
                row.setText(info.appName);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(info.drawable, null, null, null);
                // Each row's check follows the item's own checked field, so toggles made by the
                // view model appear once the list is redrawn.
                row.setChecked(info.checked);
                return row;
            }
        };
        // Uses viewModel, so initActivityViewModel must have run before this.
        viewModel.scanRunningApps(this);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.cpuScan, this);
    }

    @Override
    public int layout() {
        return R.layout.c_p_u_scan_layout;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            viewModel.selectAll(this);
        } else if (id == 1) {
            viewModel.deselectAll(this);
        } else if (id == 2) {
            cleaning = 0;
            // With 5 rows of which 3 are checked, cleaning ends as 3.
            for (int i = 0; i < adapter.getCount(); i++) {
                cleaning += adapter.getItem(i).checked ? 1 : 0;
            }
            status.set("正在降温…");
            viewModel.cleanSelectedApps(this);
        }
    }
}
