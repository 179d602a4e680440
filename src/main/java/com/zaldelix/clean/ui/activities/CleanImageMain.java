/*
 * Lists media files with their sizes, keeps the user's choice in a set and deletes the chosen
 * ones. The app view models are hooked through observe, which feeds show. show resets the rows and
 * the choice, and refresh redraws the list and rewrites the summary after every change. A click
 * other than 0 gathers the chosen rows in list order for clean, which deletes on an IO thread and
 * reloads on the UI thread. Subclasses change the screen by overriding observe, load, table,
 * chosenFirst and clean.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.thread.PoolManager;
import com.zaldelix.clean.AppBindingIds;
import com.zaldelix.clean.R;
import com.zaldelix.clean.appjunk.JunkItem;
import com.zaldelix.clean.utils.NetSpeedTester;
import com.zaldelix.clean.viewmodel.MediaViewModel;
import com.zaldelix.clean.viewmodel.UsageViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The image clean: the images of the media store with their sizes; a tap chooses one, the clean
 * (click 1) deletes the chosen ones, files and rows, and lists again. Click 0 goes back. The video
 * clean and the WeChat and QQ scans are this screen over other files.
 */
public class CleanImageMain extends BaseActivity implements BindData.OnClickListener {
    public final ObservableField<String> title = new ObservableField<>("图片清理");
    public final ObservableField<String> summary = new ObservableField<>();
    public ArrayAdapter<JunkItem> adapter;
    private final Set<JunkItem> chosen = new HashSet<>();
    /**
     * A tap toggles the item: remove returns false when it was not chosen, and only then is it
     * added.
     */
    public final AdapterView.OnItemClickListener choose = (parent, view, position, id) -> {
        JunkItem item = adapter.getItem(position);
        if (!chosen.remove(item)) {
            chosen.add(item);
        }
        refresh();
    };
    private MediaViewModel mediaViewModel;
    private UsageViewModel usageViewModel;

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        // The view models are fetched here, and load, called from initOthers, needs them, so this
        // hook must run first.
        observe(provider);
    }

    /** Lists what the app's view models find. */
    protected void observe(ViewModelProvider provider) {
        mediaViewModel = provider.get(MediaViewModel.class);
        usageViewModel = provider.get(UsageViewModel.class);
        mediaViewModel.mediaMapLive().observe(this, this::showFolders);
    }

    private void showFolders(Map<String, List<JunkItem>> map) {
        List<JunkItem> images = new ArrayList<>();
        // Every folder's files are merged into one list, and the folder names are dropped.
        for (List<JunkItem> folder : map.values()) {
            images.addAll(folder);
        }
        show(images);
    }

    /** Scans again; the home's figures follow. */
    protected void load() {
        mediaViewModel.load(this);
        usageViewModel.init(this);
    }

    /** The media table whose rows go with the files, or null. */
    protected Uri table() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /** Whether a listed file starts chosen. */
    protected boolean chosenFirst() {
        return false;
    }

    protected void show(List<JunkItem> items) {
        adapter.clear();
        adapter.addAll(items);
        // The old choice is dropped because it may hold items that are no longer listed.
        chosen.clear();
        if (chosenFirst()) {
            chosen.addAll(items);
        }
        refresh();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        long total = 0;
        long size = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            total += adapter.getItem(i).getSize();
            // With items of 100 and 300 bytes and only the second chosen, total ends at 400 and
            // size at 300. The summary then shows 2 items and 1 chosen, each with its size
            // formatted.
            size += chosen.contains(adapter.getItem(i)) ? adapter.getItem(i).getSize() : 0;
        }
        summary.set(String.format("共%d项 %s，已选%d项 %s", adapter.getCount(), NetSpeedTester.formatBytes(total),
                chosen.size(), NetSpeedTester.formatBytes(size)));
    }

    /** Deletes the chosen files on an IO thread, tells the size freed and lists again. */
    protected void clean(List<JunkItem> items) {
        Context context = getApplicationContext();
        // Context and table are taken here on the calling thread, so the IO task holds the
        // application context and calls no overridable method off the UI thread.
        Uri table = table();
        PoolManager.io(() -> {
            long freed = 0;
            for (JunkItem item : items) {
                // freed sums what each delete returns for the file and its row in table.
                freed += item.delete(context, table);
            }
            String text = "已清理" + NetSpeedTester.formatBytes(freed);
            // The toast and the reload go back to the UI thread, where load rescans and the
            // observers list the files again.
            PoolManager.runUiThread(() -> {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                load();
            });
        });
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new ArrayAdapter<JunkItem>(this, android.R.layout.simple_list_item_multiple_choice) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
                JunkItem item = getItem(position);
                // Each row shows the file name taken from the path and its formatted size. Its
                // check comes from the chosen set, not from the ListView's own state.
                row.setText(new File(item.path).getName() + "  " + NetSpeedTester.formatBytes(item.getSize()));
                row.setChecked(chosen.contains(item));
                return row;
            }
        };
        load();
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(AppBindingIds.activity, this);
    }

    @Override
    public int layout() {
        return R.layout.clean_list_layout;
    }

    @Override
    public void onClick(int id) {
        // Click 0 leaves the screen; every other id runs the clean.
        if (id == 0) {
            finish();
            return;
        }
        List<JunkItem> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (chosen.contains(adapter.getItem(i))) {
                items.add(adapter.getItem(i));
            }
        }
        // When nothing is chosen, no clean starts.
        if (!items.isEmpty()) {
            clean(items);
        }
    }
}
