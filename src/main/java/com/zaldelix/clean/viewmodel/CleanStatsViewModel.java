package com.zaldelix.clean.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.zaldelix.clean.appjunk.JunkItem;
import com.zaldelix.clean.utils.NetSpeedTester;

import java.util.ArrayList;
import java.util.List;

/**
 * The video statistics of the cleaning: the device's videos and the space they take, in MB; and
 * of a video clean, the number of videos it removes and the size it freed as value and unit.
 */
public class CleanStatsViewModel extends AndroidViewModel {
    private static final long MB = 1024 * 1024;

    private final MutableLiveData<Long> videoSize = new MutableLiveData<>();
    private final MutableLiveData<List<JunkItem>> videos = new MutableLiveData<>();
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private final MutableLiveData<String> sizeValue = new MutableLiveData<>();
    private final MutableLiveData<String> sizeUnit = new MutableLiveData<>();
    private List<JunkItem> chosen = new ArrayList<>();

    public CleanStatsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Long> videoSizeLive() {
        return videoSize;
    }

    public LiveData<List<JunkItem>> videosLive() {
        return videos;
    }

    /** The number of videos of the clean that bindActivity started. */
    public LiveData<Integer> getProgress() {
        return progress;
    }

    public LiveData<String> getSizeValue() {
        return sizeValue;
    }

    public LiveData<String> getSizeUnit() {
        return sizeUnit;
    }

    /** Reads the media store's videos on an IO thread and publishes them and their size. */
    public void init(Activity activity) {
        load(activity.getApplicationContext());
    }

    private void load(Context context) {
        PoolManager.io(() -> {
            List<AndroidFileUtil.ImageInfo> infos = AndroidFileUtil.fetchVideoInfoList(context);
            List<JunkItem> found = new ArrayList<>();
            for (AndroidFileUtil.ImageInfo video : infos) {
                found.add(new JunkItem(video.path, video.size));
            }
            videos.postValue(found);
            videoSize.postValue(megabytes(infos));
        });
    }

    /** The videos that the next clean removes. */
    public void choose(List<JunkItem> videos) {
        chosen = videos;
    }

    /**
     * Starts the clean of the chosen videos for the cleaning screen: their number at once, the size
     * freed once their files and rows are gone.
     */
    public void bindActivity(Activity activity) {
        List<JunkItem> cleaning = chosen;
        chosen = new ArrayList<>();
        progress.setValue(cleaning.size());
        Context context = activity.getApplicationContext();
        PoolManager.io(() -> {
            long freed = 0;
            for (JunkItem video : cleaning) {
                freed += video.delete(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            }
            String[] size = NetSpeedTester.splitSizeUnit(freed);
            sizeValue.postValue(size[0]);
            sizeUnit.postValue(size[1]);
            load(context);
        });
    }

    /** The files' total size in whole MB, rounded up, so that 0 means no bytes at all. */
    static long megabytes(List<AndroidFileUtil.ImageInfo> files) {
        long bytes = 0;
        for (AndroidFileUtil.ImageInfo file : files) {
            bytes += file.size;
        }
        return (bytes + MB - 1) / MB;
    }
}
