/*
 * Checks AndroidFileUtil against Robolectric's file system and a MediaStore provider registered in
 * setUp. It covers converting between files, uris and URLs, finding external storage, and emptying
 * the app's data folders. It also covers saving images and videos to the album, listing them
 * newest first, and finding apk files through the media store. Each test starts with external
 * storage mounted.
 */
package com.tortazo.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AndroidFileUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // MediaProvider is registered under the MediaStore authority, so resolver inserts and
        // queries on MediaStore uris reach it.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        resolver = context.getContentResolver();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    private void addImage(String path, long modified) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void filesUrisAndUrlsTurnIntoEachOther() {
        // The space in the name checks that the URL round trip encodes and decodes it.
        File file = new File(context.getFilesDir(), "a b.txt");
        assertEquals(file.getAbsoluteFile(), AndroidFileUtil.url2file(AndroidFileUtil.file2url(file)));
        assertEquals(file.getAbsolutePath(), AndroidFileUtil.file2uri1(file).getPath());
        // getExternalDir is the parent of the app's external files dir, and it becomes null once
        // storage is no longer mounted.
        assertEquals(context.getExternalFilesDir(null).getParentFile(), AndroidFileUtil.getExternalDir(context));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        assertNull(AndroidFileUtil.getExternalDir(context));
    }

    @Test
    public void cleanAppEmptiesEveryDataFolderOfTheApp() throws IOException {
        // One file goes in each data folder: cache (in a subfolder), external cache, files, and
        // databases and shared_prefs under the data dir.
        File[] files = {
                write(new File(context.getCacheDir(), "c/cache.tmp"), "x"),
                write(new File(context.getExternalCacheDir(), "ext.tmp"), "x"),
                write(new File(context.getFilesDir(), "f.txt"), "x"),
                write(new File(context.getDataDir(), "databases/app.db"), "x"),
                write(new File(context.getDataDir(), "shared_prefs/p.xml"), "x")};
        AndroidFileUtil.cleanApp(context);
        for (File file : files) {
            // The path is the failure message, naming the folder that kept its file.
            assertFalse(file.getPath(), file.exists());
        }
    }

    @Test
    public void savedImagesAndVideosAreListedNewestFirst() throws IOException {
        File photo = write(new File(context.getCacheDir(), "photo.jpg"), "jpeg bytes");
        File clip = write(new File(context.getCacheDir(), "clip.mp4"), "video bytes");
        addImage("/old.jpg", 100);
        assertTrue(AndroidFileUtil.save2Album(context, photo));
        assertTrue(AndroidFileUtil.saveVideo2Album(context, clip));
        // The list sorts by DATE_MODIFIED descending, so /new.jpg at 300 comes before /old.jpg at
        // 100.
        addImage("/new.jpg", 300);

        List<AndroidFileUtil.ImageInfo> images = AndroidFileUtil.fetchImageInfoList(context);
        assertEquals("/new.jpg", images.get(0).path);
        assertEquals("/old.jpg", images.get(1).path);
        // The third entry is the album copy and holds the photo's bytes, at whatever path
        // save2Album wrote it.
        assertArrayEquals("jpeg bytes".getBytes(), Files.readAllBytes(new File(images.get(2).path).toPath()));
        // tag is each item's index in the returned list.
        assertEquals(List.of(0, 1, 2), images.stream().map(i -> i.tag).collect(Collectors.toList()));
        assertFalse(images.get(0).isVideo);

        List<AndroidFileUtil.ImageInfo> videos = AndroidFileUtil.fetchVideoInfoList(context);
        // The video list holds just the one saved clip, flagged as a video.
        assertEquals(1, videos.size());
        assertTrue(videos.get(0).isVideo);
        assertArrayEquals("video bytes".getBytes(), Files.readAllBytes(new File(videos.get(0).path).toPath()));
    }

    @Test
    public void scanApkKeepsApksOnExternalStorageThatStillExist() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        File apk = write(new File(root, "Download/game.apk"), "apk");
        // With no media store rows, nothing is found even though game.apk is on disk: the scan
        // reads the store, not the folder.
        assertTrue(AndroidFileUtil.scanApk(context).isEmpty());
        // There are four rows: the real apk, an apk path with no file, a non-apk file, and an apk
        // outside external storage; only the first is kept.
        for (String path : new String[]{apk.getPath(), root + "/gone.apk", root + "/notes.txt", "/elsewhere/x.apk"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DATA, path);
            resolver.insert(MediaStore.Files.getContentUri("external"), values);
        }
        assertEquals(List.of(apk), AndroidFileUtil.scanApk(context));
    }
}
