/*
 * Defines the ad-loading contract. Each ad type has an explicit-ID method for backends to
 * implement, plus a default overload that picks the ID from region and nature mode. Banner,
 * rewarded, interstitial and native use the FIRST ID only when outside the primary region and in
 * nature mode, and the regular ID otherwise. Splash uses a different rule. Builder produces
 * instances as dynamic proxies backed by AdLoadInvocationHandler.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;

import appconfig.AltApiClient;
import appconfig.MainFragmentProvider;

public interface IAdLoad {

    String getSource();

    default void loadBanner(AdLoadListener listener, ViewGroup container, int width, int height, long maxWaitMillis) {
        // Example: outside the primary region with nature mode on, this passes BANNER_FIRST_ID.
        // Every other combination passes BANNER_ID.
        loadBanner(listener, container, (!AltApiClient.isPrimaryRegion() && MainFragmentProvider.getProvider().isNatureMode()) ? BuildConfig.BANNER_FIRST_ID : BuildConfig.BANNER_ID, width, height, maxWaitMillis);
    }

    void loadBanner(AdLoadListener listener, ViewGroup container, String id, int width, int height, long maxWaitMillis);

    default void loadIncentive(AdLoadListener listener, Activity activity) {
        loadIncentive(listener, activity, (!AltApiClient.isPrimaryRegion() && MainFragmentProvider.getProvider().isNatureMode()) ? BuildConfig.REWARD_FIRST_ID : BuildConfig.REWARD_ID);
    }

    void loadIncentive(AdLoadListener listener, Activity activity, String id);

    default void loadInteraction(AdLoadListener listener, Activity activity) {
        loadInteraction(listener, activity, (!AltApiClient.isPrimaryRegion() && MainFragmentProvider.getProvider().isNatureMode()) ? BuildConfig.INTERACTION_FIRST_ID : BuildConfig.INTERACTION_ID);
    }

    void loadInteraction(AdLoadListener listener, Activity activity, String id);

    default void loadNative(AdLoadListener listener, Activity activity, int width, int height) {
        loadNative(listener, activity, (!AltApiClient.isPrimaryRegion() && MainFragmentProvider.getProvider().isNatureMode()) ? BuildConfig.NATIVE_FIRST_ID : BuildConfig.NATIVE_ID, width, height);
    }

    void loadNative(AdLoadListener listener, Activity activity, String id, int width, int height);

    default void loadSplash(AdLoadListener listener, Activity activity) {
        // In the primary region splash always uses SPLASH_NATURE_ID. Elsewhere nature mode picks
        // SPLASH_FIRST_ID, and otherwise SPLASH_ID.
        loadSplash(listener, activity, !AltApiClient.isPrimaryRegion() ? MainFragmentProvider.getProvider().isNatureMode() ? BuildConfig.SPLASH_FIRST_ID : BuildConfig.SPLASH_ID : BuildConfig.SPLASH_NATURE_ID);
    }

    void loadSplash(AdLoadListener listener, Activity activity, String id);

    class Builder {
        Context mContext;
        String appId;
        String appName;

        /**
         * Each call builds a new backend and registers another lifecycle callback, so build once
         * and reuse the result. The context must be set first; otherwise backend construction
         * fails and every load reports an error.
         */
        public IAdLoad build() {
            return (IAdLoad) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IAdLoad.class}, new AdLoadInvocationHandler(mContext, appId, appName));
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }
    }
}
