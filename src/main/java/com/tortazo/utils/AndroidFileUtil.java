/*
 * Collects static Android file helpers. They convert between File, java.net URI/URL and android
 * Uri, and resolve system, shared and app-private directories. The clean* methods delete app data
 * folders through FileUtil.deleteFile, and cleanApp runs all five in turn. Other methods query
 * MediaStore for APK, image and video rows, and copy an image or video into the gallery. The save
 * methods copy and scan the file below Android Q, and insert a MediaStore row and stream into it
 * from Q on. The only shared state is the two projection arrays used by the fetch methods.
 */
package com.tortazo.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Android下的文件工具类
 * <br>本类中的方法，包括依赖关系都是属于Android的
 */
public class AndroidFileUtil {

    /**
     * One MediaStore row as read by fetchImageInfoList or fetchVideoInfoList. tag is the row's
     * position in a newest-first query, so tag 0 is the most recently modified item. lastModified
     * is the raw DATE_MODIFIED value, which MediaStore keeps in seconds.
     */
    public static class ImageInfo {
        public long size;
        public long lastModified;
        public String path;
        /**
         * Counts every row attempted, so a row that fails to read leaves a gap, for example 0, 1,
         * 3.
         */
        public int tag;
        /**
         * Only fetchVideoInfoList sets this to true.
         */
        public boolean isVideo = false;
    }

    /**
     * Columns requested for images. The loop finds them by name with getColumnIndexOrThrow, so
     * their order here does not matter.
     */
    private static String[] IMAGES_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED
    };

    /**
     * Column set for videos, read by name the same way.
     */
    private static String[] VIDEOS_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED
    };

    // =================file的三种转换===============================

    public static URL file2url(File file) {
        // Goes through java.net.URI first. A MalformedURLException is printed and gives null.
        try {
            return file2uri(file).toURL();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 建议使用file2uri1，如果不行再使用本方法
    public static URI file2uri(File file) {
        // Yields a java.net.URI with the file scheme and an absolute path.
        return file.toURI();
    }

    public static Uri file2uri1(File file) {
        return Uri.fromFile(file);
    }

    public static File url2file(URL url) {
        // A null here means the URL text could not be parsed as a URI. new File(uri) still throws
        // IllegalArgumentException for a URI that is not a hierarchical file URI.
        URI uri = url2uri(url);
        if (uri == null) {
            return null;
        }
        return new File(uri);
    }

    public static URI url2uri(URL url) {
        try {
            // URISyntaxException arises for URLs holding characters a URI forbids, such as a raw
            // space. It is printed and null is returned.
            return url.toURI();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }


    // =================六个Android系统下常用地址===============================

    /**
     * 获得 SD 卡的目录
     */

    public static File mntSdcard() {
        // Root of primary shared storage. This says nothing about whether it is currently mounted;
        // see isSdcard.
        return Environment.getExternalStorageDirectory();
    }

    /**
     * 具体查看Environment类的 Directory常量类
     *
     * @param type 一些系统的常量文件夹
     *             <ul>
     *             <li>DIRECTORY_MUSIC = "Music"</li>
     *             <li>DIRECTORY_PODCASTS = "Podcasts"</li>
     *             <li>DIRECTORY_RINGTONES = "Ringtones"</li>
     *             <li>DIRECTORY_ALARMS = "Alarms"</li>
     *             <li>DIRECTORY_NOTIFICATIONS = "Notifications"</li>
     *             <li>DIRECTORY_PICTURES = "Pictures"</li>
     *             <li>DIRECTORY_MOVIES = "Movies"</li>
     *             <li>DIRECTORY_DOWNLOADS = "Download"</li>
     *             <li>DIRECTORY_DCIM = "DCIM"</li>
     *             <li>DIRECTORY_DOCUMENTS = "Documents"</li>
     *             </ul>
     */

    public static File mntSdcard(String type) {
        // Resolves a standard top-level folder under shared storage, such as DIRECTORY_PICTURES.
        // The folder may not exist yet.
        return Environment.getExternalStoragePublicDirectory(type);
    }

    public static File system() {
        return Environment.getRootDirectory();
    }

    public static File data() {
        return Environment.getDataDirectory();
    }

    public static File cache() {
        return Environment.getDownloadCacheDirectory();
    }


    // =================各种Data内部地址===============================

    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    public static File getDir(Context context, String dirName) {
        // Context.getDir creates the folder if it is missing, and prefixes the name with app_
        // inside the app's data directory.
        return context.getDir(dirName, Context.MODE_PRIVATE);
    }

    public static File getDatabasePath(Context context, String dbName) {
        // Only builds the path; the database file need not exist.
        return context.getDatabasePath(dbName);
    }

    public static String getPackageResourcePath(Context context) {
        return context.getPackageResourcePath();
    }

    public static String getPackageCodePath(Context context) {
        return context.getPackageCodePath();
    }


    // =================SD卡是否插入===============================

    public static boolean isSdcard() {
        // Only MEDIA_MOUNTED counts, so read-only mounted storage also gives false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    // =================专属APP目录===============================

    // 建议使用getExternalFilesDir
    public static File getExternalDir(Context context) {
        // The parent of files/ is the app's own external directory. Null when external storage is
        // unavailable, as getExternalFilesDir then returns null.
        File dir = getExternalFilesDir(context);
        return dir == null ? null : dir.getParentFile();
    }

    public static File getExternalFilesDir(Context context) {
        // A null type gives the root of the app's external files folder rather than a typed
        // subfolder. It can be null when external storage is not available.
        return context.getExternalFilesDir(null);
    }

    public static File getExternalFilesDir(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    // =================缓存目录===============================

    @SuppressLint("NewApi")
    public static String getDiskCacheDir(Context context) {
        // Prefers the app's external cache when storage is mounted or not removable and the
        // directory resolves. Otherwise it uses the internal cache, so a path is always returned.
        String cachePath;
        //判断SD卡或者是内置存储是否可用
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    // 建议使用getDiskCacheDir
    public static File getExternalCacheDir(Context context) {
        // Can return null when external storage is unavailable, unlike getDiskCacheDir.
        return context.getExternalCacheDir();
    }

    // =================清除app数据===============================

    public static void cleanApp(Context context) {
        // 最彻底的清除应用数据（数据库，内/外缓存，files，shared_prefs）
        cleanInternalCache(context);
        // Runs in the order internal cache, external cache, databases, shared_prefs, files. Each
        // step is independent, and how far each deletion goes is up to FileUtil.deleteFile.
        cleanExternalCache(context);
        cleanDatabases(context);
        cleanSharedPreference(context);
        cleanFiles(context);
    }

    public static void cleanInternalCache(Context context) {
        // 只清理内部缓存
        File file = context.getCacheDir();
        FileUtil.deleteFile(file);
    }

    public static void cleanExternalCache(Context context) {
        // 只清理外部缓存，且必须需要有外存
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Even with storage mounted, getExternalCacheDir can yield null, and that value is
            // passed on as is.
            File file = context.getExternalCacheDir();
            FileUtil.deleteFile(file);
        }
    }

    public static void cleanDatabases(Context context) {
        // 只清理数据库
        File file = new File(context.getDataDir(), "databases");
        FileUtil.deleteFile(file);
    }

    public static void cleanSharedPreference(Context context) {
        // 只清理 shared_prefs
        File file = new File(context.getDataDir(), "shared_prefs");
        FileUtil.deleteFile(file);
    }

    public static void cleanFiles(Context context) {
        // 只清理 files
        File file = context.getFilesDir();
        FileUtil.deleteFile(file);
    }

    // =================扫描apk / 保存到相册===============================

    /**
     * 扫描外部存储，找到所有扫描到的apk文件
     */
    public static List<File> scanApk(Context context) {
        // Cursor里面将会存放符合条件的文件
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"), // 外部存储
                new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE}, // 结果包含路径和文件大小
                MediaStore.Files.FileColumns.DATA + " like ?", // 条件是路径字符串为apk结尾
                new String[]{Environment.getExternalStorageDirectory().getAbsolutePath() + "/%.apk"}, // 字符串是手机路径，前缀+apk后缀
                MediaStore.Files.FileColumns.DATA);
        // The query above matches any DATA path under the storage root ending in .apk, at any
        // depth, because % in LIKE spans slashes. SQLite LIKE ignores ASCII case, so .APK matches
        // too. Rows come back ordered by path.
        if (ObjectUtil.isEmpty(cursor)) {
            return new ArrayList<>();
        }

        // 循环将所有存在且不重复的文件添加到collection里面
        int pathInt = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
        cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
        List<File> collection = new ArrayList<>();
        while (cursor.moveToNext()) {
            String path = cursor.getString(pathInt);
            File file = new File(path);
            // Rows whose file is gone are dropped. indexOf compares File paths with equals, so a
            // path listed twice is kept once, at the cost of a linear scan per row.
            if (file.exists() && collection.indexOf(file) <= -1) {
                collection.add(file);
            }
        }
        // 关闭游标 返回collection
        cursor.close();
        return collection;
    }

    /**
     * 插入到手机相册
     */
    public static boolean save2Album(Context context, File file) {
        // Below Android Q the file must sit in shared storage for the media scanner to index it.
        // From Q on, the bytes are written through a MediaStore insert instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 兼容低版本
            if (!file.getAbsolutePath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath())) {
                // A file outside DCIM is copied into DCIM/<package name>/<same file name>. For
                // example, Pictures/a.jpg becomes DCIM/<package name>/a.jpg, and the scan then
                // targets the copy.
                File parentFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getPackageName());
                File newFile = new File(parentFile, file.getName());
                // A failed copy returns false before anything is scanned.
                if (FileUtil.copy(file, newFile)) {
                    file = newFile;
                } else {
                    return false;
                }
            }
            // The scan runs asynchronously and its callback is empty. The method returns true
            // without waiting, and the MIME type is always image/jpeg whatever the file holds.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, (path, uri) -> {

            });
        } else {
            // The Q+ path inserts a row named after the file under the DCIM relative path, then
            // streams the file's bytes into the Uri the insert returned.
            FileInputStream inputStream = null;
            OutputStream outputStream = null;
            Uri uri = null;
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg"); // 类型
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM); // 存在DCIM地址下

                ContentResolver cr = context.getContentResolver();
                // insert returns null when the row cannot be created; that case returns false
                // without opening streams.
                uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (uri == null) {
                    return false;
                } else {
                    outputStream = cr.openOutputStream(uri);
                    inputStream = new FileInputStream(file);
                    // android.os.FileUtils.copy exists only from API 29, which this branch
                    // guarantees.
                    FileUtils.copy(inputStream, outputStream); // 流写入URI
                    // The finally block still closes both streams after this return value is
                    // chosen.
                    return true;
                }
            } catch (IOException e) {
                // Only openOutputStream, the FileInputStream constructor and the copy throw
                // IOException. They all run after a non-null insert, so uri is set when the row is
                // deleted below.
                e.printStackTrace();
                // The inserted row would stay behind in the gallery, empty or cut short.
                context.getContentResolver().delete(uri, null, null);
                return false;
            } finally {
                IoUtil.close(inputStream);
                IoUtil.close(outputStream);
            }
        }
        // Reached only on the pre-Q path, after any needed copy succeeded and the scan was
        // requested.
        return true;
    }

    public static boolean saveVideo2Album(Context context, File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 兼容低版本
            if (!file.getAbsolutePath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath())) {
                File parentFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getPackageName());
                File newFile = new File(parentFile, file.getName());
                if (FileUtil.copy(file, newFile)) {
                    file = newFile;
                } else {
                    return false;
                }
            }
            // The scan result is not awaited here either.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"video/*"}, (path, uri) -> {

            });
        } else {
            FileInputStream inputStream = null;
            OutputStream outputStream = null;
            Uri uri = null;
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Images.Media.MIME_TYPE, "video/*"); // 类型
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM); // 存在DCIM地址下

                ContentResolver cr = context.getContentResolver();
                // Inserted into the Video collection, so the new row's Uri is a video Uri.
                uri = cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                if (uri == null) {
                    return false;
                } else {
                    outputStream = cr.openOutputStream(uri);
                    inputStream = new FileInputStream(file);
                    FileUtils.copy(inputStream, outputStream); // 流写入URI
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The inserted row would stay behind in the gallery, empty or cut short.
                context.getContentResolver().delete(uri, null, null);
                return false;
            } finally {
                IoUtil.close(inputStream);
                IoUtil.close(outputStream);
            }
        }
        return true;
    }


    // =================图片/视频列表===============================

    public static List<ImageInfo> fetchImageInfoList(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        // Newest first by DATE_MODIFIED. A null cursor yields an empty list.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGES_PROJECTION, null, null, sortOrder);
        List<ImageInfo> images = new ArrayList<>();
        if (cursor != null) {
            int index = 0;
            // Each row is read inside its own try, so one bad row is printed and skipped while the
            // rest are still collected.
            while (cursor.moveToNext()) {
                try {
                    ImageInfo image = new ImageInfo();
                    image.tag = index++;

                    // Column indexes are looked up again on every row. A missing column throws
                    // here and only that row is lost.
                    int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                    image.size = cursor.getLong(sizeColumn);

                    int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
                    image.lastModified = cursor.getLong(dateColumn);

                    int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    image.path = cursor.getString(pathColumn);

                    images.add(image);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            // Closed only in the non-null branch, after the loop finishes; per-row errors cannot
            // escape the loop.
            cursor.close();
        }
        return images;
    }

    public static List<ImageInfo> fetchVideoInfoList(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " desc";
        // Same newest-first ordering as the image query, against the Video collection.
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEOS_PROJECTION, null, null, sortOrder);
        List<ImageInfo> images = new ArrayList<>();
        if (cursor != null) {
            int index = 0;
            while (cursor.moveToNext()) {
                try {
                    ImageInfo image = new ImageInfo();
                    image.tag = index++;

                    int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                    image.size = cursor.getLong(sizeColumn);

                    int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED);
                    image.lastModified = cursor.getLong(dateColumn);

                    int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    image.path = cursor.getString(pathColumn);
                    // Marks the entry as a video so callers can tell it apart in a mixed list.
                    image.isVideo = true;

                    images.add(image);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            cursor.close();
        }
        return images;
    }
}
