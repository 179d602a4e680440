/*
 * Deletes the junk the storage view model last found and shows the space freed. initAppViewModel
 * fetches the view model, and initOthers reads its current junk map once. Each item is deleted
 * against the external files table on an IO thread. Then, on the UI thread, freed and status are
 * set and a new scan is requested.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Context;
import android.provider.MediaStore;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.thread.PoolManager;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.appjunk.JunkItem;
import com.zaldelix.clean.utils.NetSpeedTester;
import com.zaldelix.clean.viewmodel.StorageViewModel;

import java.util.List;
import java.util.Map;

/**
 * The fast clean: deletes the junk that the storage view model found, files and rows, shows the
 * size freed and has the junk scanned again.
 */
public class FastCleaning extends BaseActivity {
    public final ObservableField<String> status = new ObservableField<>("正在清理垃圾…");
    public final ObservableField<String> freed = new ObservableField<>("0B");
    private StorageViewModel storageViewModel;

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        // Needed before initOthers, which reads the junk map from this view model.
        storageViewModel = provider.get(StorageViewModel.class);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // Only the value present now is cleaned; a scan finishing later is not followed, and a
        // null map frees 0 bytes.
        Map<String, List<JunkItem>> junk = storageViewModel.junkMapLive().getValue();
        Context context = getApplicationContext();
        PoolManager.io(() -> {
            long bytes = 0;
            if (junk != null) {
                for (List<JunkItem> folder : junk.values()) {
                    for (JunkItem item : folder) {
                        bytes += item.delete(context, MediaStore.Files.getContentUri("external"));
                    }
                }
            }
            String size = NetSpeedTester.formatBytes(bytes);
            // The observable fields and the rescan are set on the UI thread, after every delete
            // has returned.
            PoolManager.runUiThread(() -> {
                freed.set(size);
                status.set("清理完成，已释放空间");
                storageViewModel.load(this);
            });
        });
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.fastCleaning, this);
    }

    @Override
    public int layout() {
        return R.layout.fast_cleaning_layout;
    }
}
