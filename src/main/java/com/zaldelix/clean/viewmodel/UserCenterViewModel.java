/*
 * Reads user_center.json from the app's assets, parses it with Gson into a Config and publishes it
 * through the config LiveData. loadConfig does the read on RxJava's IO scheduler and delivers the
 * result on the main thread, where setValue is allowed. Observers such as the settings list
 * receive each loaded Config.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zaldelix.clean.model.Config;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Holds the app's Config, read from the asset user_center.json shipped with the app.
 */
public class UserCenterViewModel extends AndroidViewModel {

    private final MutableLiveData<Config> config = new MutableLiveData<>();

    public UserCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Config> getConfig() {
        return config;
    }

    /**
     * Reads the file on the IO scheduler and publishes it on the main thread.
     */
    @SuppressLint("CheckResult")
    public void loadConfig(Context context) {
        // The application context, so the background read does not hold an activity.
        Context appContext = context.getApplicationContext();
        // A failed read or parse only prints its stack trace and leaves config at its previous
        // value.
        Observable.just("user_center.json")
                .map(name -> readConfig(appContext, name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config::setValue, Throwable::printStackTrace);
    }

    private Config readConfig(Context context, String name) throws IOException {
        // try-with-resources closes the asset stream whether or not parsing succeeds. The file is
        // read as UTF-8.
        try (Reader reader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Config.class);
        }
    }
}
