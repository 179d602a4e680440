package com.zaldelix.camera.task.api;

import com.task.sdk.Manager;

import remote.ConfigRequest;
import remote.ConfigResponse;
import remote.VersionRequest;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's switch and version checks of the task platform, on the route TaskLauncher gives the
 * task SDK (Manager.getHost() when first used).
 */
public class AdApiClient {
    public interface Service {
        /** The switch: the body "0" lets the platform run. */
        @POST("requestConfig")
        Call<String> requestConfig(@Body ConfigRequest request);

        @POST("requestVersion")
        Call<ConfigResponse> requestVersion(@Body VersionRequest request);
    }

    public static final Service service = new Retrofit.Builder()
            .baseUrl(Manager.getHost())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service.class);
}
