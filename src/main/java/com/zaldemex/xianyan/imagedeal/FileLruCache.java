/*
 * Trims a directory to at most maxCount files by modification time. Calling add with a file
 * already written into dir deletes the oldest other files until the count is back at maxCount. The
 * file passed in is only protected from deletion; add does not copy it. synchronized keeps two
 * concurrent trims from racing.
 */
package com.zaldemex.xianyan.imagedeal;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Keeps at most maxCount files in dir: adding one deletes the oldest others beyond that number.
 */
public class FileLruCache {

    private final File dir;

    private final long maxCount;

    public FileLruCache(File dir, long maxCount) {
        this.dir = dir;
        this.maxCount = maxCount;
    }

    public synchronized void add(File file) {
        File[] files = dir.listFiles(File::isFile);
        // Null means dir could not be listed (for example it does not exist), and then nothing is
        // deleted.
        if (files == null || files.length <= maxCount) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        // Example: maxCount 3 with 5 files gives extra 2, so the two oldest files other than the
        // given one are removed.
        long extra = files.length - maxCount;
        for (int i = 0; i < files.length && extra > 0; i++) {
            // A failed delete does not count, and the loop moves on to the next oldest file.
            if (!files[i].equals(file) && files[i].delete()) {
                extra--;
            }
        }
    }
}
