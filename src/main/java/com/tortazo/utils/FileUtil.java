package com.tortazo.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileUtil {
    /**
     * Creates the parent folders; null when the file cannot be opened.
     */
    public static OutputStream file2outputStream(File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes a file, or a folder with all it holds. null is a no-op.
     */
    public static void deleteFile(File file) {
        if (file == null) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * Copies src to dst through a temp file beside it, creating dst's folders.
     */
    public static boolean copy(File src, File dst) {
        try {
            return IoUtil.stream2file(new FileInputStream(src), dst);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
