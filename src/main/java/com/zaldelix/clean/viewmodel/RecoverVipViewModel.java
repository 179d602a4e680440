/*
 * Asks the server to restore VIP status and publishes the outcome as LiveData. recover runs the
 * blocking Retrofit call in requestRecover on an io thread. applyRecoverResult then runs on the
 * main thread: it copies the returned user flags into AltApiClient when recovery succeeded and
 * posts the response to observers of getRecoverResult.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import config.AltApiClient;
import retrofit2.Response;

public class RecoverVipViewModel extends AndroidViewModel {

    /**
     * Written only on the main thread, via setValue in applyRecoverResult.
     */
    private MutableLiveData<RecoverVipRes> recoverResult = new MutableLiveData<>();

    public RecoverVipViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Blocking network call, so it must run off the main thread. An IOException or an empty body
     * yields a default RecoverVipRes instead of null, while other throwables propagate into the Rx
     * stream.
     */
    private RecoverVipRes requestRecover(RecoverVipReq req) throws Throwable {
        RecoverVipRes recoverVipRes = null;
        try {
            // Requires the app's Application class to be com.zaldelix.clean.Application, which holds
            // apiService.
            com.zaldelix.clean.Application application = (com.zaldelix.clean.Application) getApplication();
            Response<RecoverVipRes> recoverVipResResponse = application.apiService.recoverVip(req).execute();
            recoverVipRes = recoverVipResResponse.body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (recoverVipRes == null) {
            recoverVipRes = new RecoverVipRes();
        }
        return recoverVipRes;
    }

    public void recover(RecoverVipReq req) {
        Observable.just(req).map(this::requestRecover)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyRecoverResult);
    }

    private void applyRecoverResult(RecoverVipRes res) throws Throwable {
        if (res == null) {
            recoverResult.setValue(new RecoverVipRes());
        } else {
            // Only a successful recovery changes AltApiClient's splash, ad, pay and limit settings
            // and marks the user VIP; in both branches the response reaches observers.
            if (res.recoverStatus) {
                AltApiClient.setShowSplash(res.appUserInfo.showSplash);
                AltApiClient.setShowAd(res.appUserInfo.showAd);
                AltApiClient.setShowPay(res.appUserInfo.showPay);
                AltApiClient.setMaxTimes(res.appUserInfo.maxTimes);
                AltApiClient.setVip(true);
                recoverResult.setValue(res);
            } else {
                recoverResult.setValue(res);
            }


        }
    }

    public LiveData<RecoverVipRes> getRecoverResult() {
        return recoverResult;
    }
}
