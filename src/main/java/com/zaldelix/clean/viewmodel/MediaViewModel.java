/*
 * Reads the media store's image list on an IO thread and groups each image's path and size into a
 * map with JunkItem.addByFolder. The finished map is posted to mediaMap for observers. Each load
 * builds a fresh map, so results from separate calls never mix.
 */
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The images of the device's media store, grouped by folder.
 */
public class MediaViewModel extends AndroidViewModel {

    private final MutableLiveData<Map<String, List<JunkItem>>> mediaMap = new MutableLiveData<>();

    public MediaViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Map<String, List<JunkItem>>> mediaMapLive() {
        return mediaMap;
    }

    /** Reads the media store on an IO thread and publishes the map when done. */
    public void load(Activity activity) {
        // The application context keeps the background task from holding the activity.
        Context context = activity.getApplicationContext();
        PoolManager.io(() -> {
            Map<String, List<JunkItem>> map = new HashMap<>();
            for (AndroidFileUtil.ImageInfo image : AndroidFileUtil.fetchImageInfoList(context)) {
                JunkItem.addByFolder(map, image.path, image.size);
            }
            // Uses postValue because this runs off the main thread; observers only ever receive
            // the completed map.
            mediaMap.postValue(map);
        });
    }
}
