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

/**
 * The space the device's images take, as the home's "N MB" text ("0MB" when there are none).
 */
public class UsageViewModel extends AndroidViewModel {

    private final MutableLiveData<String> imageSize = new MutableLiveData<>();

    public UsageViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<String> imageSizeLive() {
        return imageSize;
    }

    /** Sums the media store's image sizes on an IO thread and publishes the text. */
    public void init(Activity activity) {
        Context context = activity.getApplicationContext();
        PoolManager.io(() -> imageSize.postValue(CleanStatsViewModel.megabytes(AndroidFileUtil.fetchImageInfoList(context)) + "MB"));
    }
}
