package com.zaldelix.clean.ui.activities;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.appjunk.JunkItem;
import com.zaldelix.clean.viewmodel.CleanStatsViewModel;

import java.util.List;

/**
 * The video clean: the videos of the media store with their sizes; the clean of the chosen ones
 * runs on the cleaning screen, which leads to the completed one.
 */
public class CleanVideoMain extends CleanImageMain {
    private CleanStatsViewModel viewModel;

    @Override
    protected void observe(ViewModelProvider provider) {
        title.set("视频清理");
        viewModel = provider.get(CleanStatsViewModel.class);
        viewModel.videosLive().observe(this, this::show);
    }

    @Override
    protected void load() {
        viewModel.init(this);
    }

    @Override
    protected void clean(List<JunkItem> items) {
        viewModel.choose(items);
        startActivity(new Intent(this, VideoCleaning.class));
        finish();
    }
}
