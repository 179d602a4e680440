/*
 * Lists every file under an app's cache folder on external storage as junk. load resolves folder()
 * against the storage root, walks the tree recursively on an IO thread, and hands the whole list
 * to show on the UI thread. Subclasses override folder() and the title. table() returns null and
 * chosenFirst() returns true.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.thread.PoolManager;
import com.zaldelix.clean.appjunk.JunkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat scan: the files of WeChat's cache folder on the device's storage, all chosen; the
 * clean deletes them.
 */
public class WeiXinScan extends CleanImageMain {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WeiXinScan.class));
    }

    /** The app's junk folder, under the device's storage. */
    protected String folder() {
        return "Android/data/com.tencent.mm/cache";
    }

    @Override
    protected void observe(ViewModelProvider provider) {
        title.set("微信清理");
    }

    @Override
    protected void load() {
        // Calls folder() rather than a constant, so a subclass's override decides the path.
        File folder = new File(Environment.getExternalStorageDirectory(), folder());
        PoolManager.io(() -> {
            List<JunkItem> junk = new ArrayList<>();
            collect(folder, junk);
            PoolManager.runUiThread(() -> show(junk));
        });
    }

    /**
     * listFiles returns null for a plain file, a missing folder or an unreadable one, and only a
     * plain file is recorded. A missing folder therefore yields an empty list. Example: a 120-byte
     * file cache/a/b.tmp adds one item with its path and 120.
     */
    private static void collect(File file, List<JunkItem> junk) {
        File[] children = file.listFiles();
        if (children == null) {
            if (file.isFile()) {
                junk.add(new JunkItem(file.getPath(), file.length()));
            }
            return;
        }
        for (File child : children) {
            collect(child, junk);
        }
    }

    @Override
    protected Uri table() {
        return null;
    }

    @Override
    protected boolean chosenFirst() {
        return true;
    }
}
