package com.zaldelix.clean.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;

import java.util.List;

/**
 * The video statistics of the cleaning: the space the device's videos take, in MB.
 */
public class CleanStatsViewModel extends AndroidViewModel {
    private static final long MB = 1024 * 1024;

    private final MutableLiveData<Long> videoSize = new MutableLiveData<>();

    public CleanStatsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Long> videoSizeLive() {
        return videoSize;
    }

    /** Sums the media store's video sizes on an IO thread and publishes them. */
    public void init(Activity activity) {
        Context context = activity.getApplicationContext();
        PoolManager.io(() -> videoSize.postValue(megabytes(AndroidFileUtil.fetchVideoInfoList(context))));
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
