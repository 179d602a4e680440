/*
 * Loads the noise entries bundled in the asset noise.json once per ViewModel. load parses the file
 * with Gson on an IO thread, and postNoises publishes the list on the main thread through noises.
 * A failed read or parse yields an empty list.
 */
package com.zaldelix.mote.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.clean.ui.widgets.LoadingDialog;
import com.zaldelix.mote.model.NoiseModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class NoiseViewModel extends AndroidViewModel {

    private MutableLiveData<List<NoiseModel>> noises = new MutableLiveData<>();

    public NoiseViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void load(Context context) {
        // A list already loaded stops later calls, even an empty one from a failed read. A second
        // call made before the first read finishes still starts another read.
        if (noises.getValue() != null) return;
        Observable.just("noise.json")
                .map(this::readNoises)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postNoises);
    }

    private List readNoises(String s) throws Throwable {
        Gson gson = new Gson();
        List list;
        // try-with-resources closes the asset reader whether parsing succeeds or throws.
        try (InputStreamReader reader = new InputStreamReader(getApplication().getAssets().open(s))) {
            // The TypeToken carries the generic element type, so Gson builds NoiseModel objects
            // rather than plain maps.
            list = gson.fromJson(reader, new TypeToken<List<NoiseModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList();
        }
        return list;

    }

    public MutableLiveData<List<NoiseModel>> getNoises() {
        return noises;
    }

    private void postNoises(List list) throws Throwable {
        noises.setValue(list);
    }

    private LoadingDialog loadingDialog;

    private void showLoading(Context context) {
        // The dialog is created once with the first context passed in and reused afterward. show
        // is skipped when the dialog is already visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        Dialog dialog = loadingDialog;
        // dismiss is called only when a dialog exists and is currently showing.
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
