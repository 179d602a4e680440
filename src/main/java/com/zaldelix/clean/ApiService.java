/*
 * Declares the app server's endpoints as a Retrofit interface, turned into calls by Application.
 */
package com.zaldelix.clean;

import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server's API (Application.apiService).
 */
public interface ApiService {

    /**
     * Posts the request as the JSON body and parses the reply into RecoverVipRes, both through the
     * Gson converter Application registers.
     */
    @POST("vip/recover")
    Call<RecoverVipRes> recoverVip(@Body RecoverVipReq req);
}
