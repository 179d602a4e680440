package com.zaldelix.clean.appjunk;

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

    /** Adds the file under its folder's path, the key the home groups sizes by. */
    public static void addByFolder(Map<String, List<JunkItem>> map, String path, long size) {
        map.computeIfAbsent(new File(path).getParent(), folder -> new ArrayList<>()).add(new JunkItem(path, size));
    }
}
