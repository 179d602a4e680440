package com.zaldelix.clean.appjunk;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One file that cleaning can remove: its path and its size in bytes.
 */
public class JunkItem {
    public final String path;
    private final long size;

    public JunkItem(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    /**
     * Deletes the file and, when a media table is given, its row there; returns the bytes freed,
     * 0 when the file could not be deleted.
     */
    public long delete(Context context, Uri table) {
        boolean deleted = new File(path).delete();
        if (table != null) {
            context.getContentResolver().delete(table, MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
        }
        return deleted ? size : 0;
    }

    /** Adds the file under its folder's path, the key the home groups sizes by. */
    public static void addByFolder(Map<String, List<JunkItem>> map, String path, long size) {
        map.computeIfAbsent(new File(path).getParent(), folder -> new ArrayList<>()).add(new JunkItem(path, size));
    }
}
