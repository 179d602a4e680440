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
import com.zaldelix.clean.appjunk.JunkItem;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The junk on the device's storage: the leftover installers (.apk) that the media store lists,
 * grouped by folder.
 */
public class StorageViewModel extends AndroidViewModel {

    private final MutableLiveData<Map<String, List<JunkItem>>> junkMap = new MutableLiveData<>();

    public StorageViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Map<String, List<JunkItem>>> junkMapLive() {
        return junkMap;
    }

    /** Scans on an IO thread and publishes the map when done. */
    public void load(Activity activity) {
        Context context = activity.getApplicationContext();
        PoolManager.io(() -> {
            Map<String, List<JunkItem>> map = new HashMap<>();
            for (File file : AndroidFileUtil.scanApk(context)) {
                JunkItem.addByFolder(map, file.getPath(), file.length());
            }
            junkMap.postValue(map);
        });
    }
}
