package com.jalrabex.task.api;

import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigReq;
import com.jalrabex.task.api.models.QueryConfigRes;
import com.jalrabex.task.api.models.QueryNewAwardByUser;
import com.task.sdk.Manager;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The task platform's server, at Manager.getHost() as it is when the service is first used (after
 * TaskLauncher's setRoute). Every request names its user in the userId header.
 */
public interface ApiService {
    ApiService INSTANCE = new Retrofit.Builder()
            .baseUrl(Manager.getHost())
            .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("userId", String.valueOf(Manager.getInstance().getUuid())).build())).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);

    /** The same instance, under the name the invokers use. */
    ApiService api = INSTANCE;

    /** The user's award state. */
    @POST("queryNewAwardByUser")
    Call<Config> queryNewAwardByUser(@Body QueryNewAwardByUser request);

    /** The platform's config, or with profileKey "task_list" its gold table. */
    @POST("queryConfig")
    Call<QueryConfigRes> queryConfig(@Body QueryConfigReq request);

    /** Adds the gold a watched ad earns: the gold earned and the user's new total. */
    @POST("addGold")
    Call<AddGoldResult> addGold(@Body AddGold request);
}
