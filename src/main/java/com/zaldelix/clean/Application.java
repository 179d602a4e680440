package com.zaldelix.clean;

import com.zaldelix.ad.IAdLoad;

/**
 * The app's Application: it owns the ad loader, built once with the app's id and name.
 * adManager is the same loader under the name the cleaning screens use.
 */
public class Application extends android.app.Application {
    public IAdLoad adLoader;
    public IAdLoad adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        adLoader = new IAdLoad.Builder().setContent(this).setAppId(getPackageName()).setAppName(getString(R.string.app_name)).build();
        adManager = adLoader;
    }
}
