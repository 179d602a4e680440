package com.zaldelix.clean;

import com.zaldelix.ad.IAdLoad;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application: it owns the ad loader, built once with the app's id and name.
 * adManager is the same loader under the name the cleaning screens use. apiService is the app
 * server's API.
 */
public class Application extends android.app.Application {
    public IAdLoad adLoader;
    public IAdLoad adManager;
    public ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        adLoader = new IAdLoad.Builder().setContext(this).setAppId(getPackageName()).setAppName(getString(R.string.app_name)).build();
        adManager = adLoader;
        // The app server; the system property vip.api.url points it at another server.
        apiService = new Retrofit.Builder().baseUrl(System.getProperty("vip.api.url", "https://app.example/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }
}
