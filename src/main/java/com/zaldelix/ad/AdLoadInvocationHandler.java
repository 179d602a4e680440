/*
 * Picks an ad backend at runtime and wraps it, then serves as the handler behind the IAdLoad
 * dynamic proxy. Calls flow from the proxy through invoke into AdLoadProxy and then the backend.
 * On that path the caller's listener is wrapped in a RetryAdLoadListener subclass that re-issues
 * the same load on error. The static isIncentive flag is shared with AbsAdLoad: rewarded successes
 * set it and interstitial successes clear it. Request, fill-failure and success events are sent to
 * StatsClient.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zaldelix.ad.gromore.AdLoad;
import com.tortazo.log.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import StatsSdk.StatsClient;

import appconfig.AltApiClient;

public class AdLoadInvocationHandler implements InvocationHandler {

    IAdLoad adLoad;

    Class adLoadClass;

    /**
     * Looks up the pangle loader by name first and falls back to the gromore AdLoad class when
     * that class is not on the classpath.
     */
    public AdLoadInvocationHandler(Context mContext, String appId, String appName) {
        try {
            adLoadClass = Class.forName("com.zaldelix.ad.pangle.AdLoad");
        } catch (ClassNotFoundException e) {
            try {
                adLoadClass = AdLoad.class;
            } catch (Exception e2) {
                e.printStackTrace();
                adLoadClass = DefaultAD.class;
            }
        }

        Logger.e("Logger", "{0}", adLoadClass);
        if (adLoadClass == null) {
            adLoad = new AdLoadProxy(null);
            return;
        }
        try {
            // The backend must have a public (Context, String, String) constructor. Any failure
            // here, including an exception thrown by that constructor, leaves a proxy around null
            // that fails every load.
            adLoad = new AdLoadProxy((IAdLoad) adLoadClass.getConstructor(Context.class, String.class, String.class).newInstance(mContext, appId, appName));

        } catch (Exception e) {
            e.printStackTrace();
            adLoad = new AdLoadProxy(null);
        }

    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Every interface call, default methods included, goes to the AdLoadProxy. A default loadX
        // call there resolves its ID and then reaches AdLoadProxy's own explicit-ID override.
        return method.invoke(adLoad, args);
    }

    /**
     * Static and shared by every loader and listener in the process, and read by AbsAdLoad.addText
     * on each activity resume.
     */
    public static boolean isIncentive;

    /**
     * Guards a possibly null backend. With no backend, each load calls the caller's listener
     * onError directly, with no retry and no stats. With a backend, the listener is wrapped in the
     * matching retry proxy.
     */
    private static class AdLoadProxy implements IAdLoad {
        IAdLoad adLoad;

        public AdLoadProxy(IAdLoad adLoad) {
            this.adLoad = adLoad;
        }

        @Override
        public String getSource() {
            if (adLoad != null) {
                return adLoad.getSource();
            }
            // An empty source is what a null backend reports.
            return "";
        }

        @Override
        public void loadBanner(AdLoadListener listener, ViewGroup container, String id, int width, int height, long maxWaitMillis) {
            if (adLoad != null) {
                // Banners are passed through with the raw listener, so they get no retry and no
                // request or success tracking.
                adLoad.loadBanner(listener, container, id, width, height, maxWaitMillis);
                return;
            }
            if (listener != null) {
                listener.onError();
            }
        }

        @Override
        public void loadIncentive(AdLoadListener listener, Activity activity, String id) {
            if (adLoad != null) {
                adLoad.loadIncentive(new AdLoadIncentiveListenerProxy(listener, adLoad, activity, id), activity, id);
                return;
            }
            if (listener != null) {
                listener.onError();
            }
        }

        @Override
        public void loadInteraction(AdLoadListener listener, Activity activity, String id) {
            if (adLoad != null) {
                adLoad.loadInteraction(new AdLoadInteractionListenerProxy(listener, adLoad, activity, id), activity, id);
                return;
            }
            if (listener != null) {
                listener.onError();
            }
        }

        @Override
        public void loadNative(AdLoadListener listener, Activity activity, String id, int width, int height) {
            if (adLoad != null) {
                adLoad.loadNative(new AdLoadNativeListenerProxy(listener, adLoad, activity, id, width, height), activity, id, width, height);
                return;
            }
            if (listener != null) {
                listener.onError();
            }
        }

        @Override
        public void loadSplash(AdLoadListener listener, Activity activity, String id) {
            if (adLoad != null) {
                adLoad.loadSplash(new AdLoadSplashListenerProxy(listener, adLoad, activity, id), activity, id);
                return;
            }
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * Rewarded loads: a success turns the shared label flag on before forwarding.
     */
    private static class AdLoadIncentiveListenerProxy extends RetryAdLoadListener {

        @Override
        public void onSuccess(Ad ad) {
            isIncentive = true;
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            // Reuses this same listener, so start time, retry count and next-attempt time carry
            // over across attempts.
            load.loadIncentive(this, activity, id);
        }

        private AdLoadIncentiveListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id) {
            super(listener, load, activity, id, "incentive");
        }
    }

    private static class AdLoadSplashListenerProxy extends RetryAdLoadListener {

        @Override
        public void retry() {
            super.retry();
            load.loadSplash(this, activity, id);
        }

        private AdLoadSplashListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id) {
            super(listener, load, activity, id, "splash");
        }
    }

    /**
     * Keeps the requested size so each retry asks for the same dimensions.
     */
    private static class AdLoadNativeListenerProxy extends RetryAdLoadListener {
        int width, height;

        @Override
        public void onSuccess(Ad ad) {
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            load.loadNative(this, activity, id, width, height);
        }

        private AdLoadNativeListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id, int width, int height) {
            super(listener, load, activity, id, "native");
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Interstitial loads: a success turns the shared label flag off.
     */
    private static class AdLoadInteractionListenerProxy extends RetryAdLoadListener {

        @Override
        public void onSuccess(Ad ad) {
            isIncentive = false;
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            load.loadInteraction(this, activity, id);
        }

        private AdLoadInteractionListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id) {
            super(listener, load, activity, id, "interaction");
        }
    }


    /**
     * Minimum gap in milliseconds between consecutive load attempts.
     */
    private static final int NEXT_TIME = 2000;
    /**
     * Retries continue while the count is at most this value, so one request makes up to 16
     * retries after its first attempt.
     */
    private static final int MAX_RETRY_TIMES = 15;

    /**
     * Base listener that adds retry, pacing and tracking around a caller's listener. Subclasses
     * supply retry() to repeat their particular load.
     */
    private static class RetryAdLoadListener implements AdLoadListener {
        AdLoadListener listener;
        IAdLoad load;
        Activity activity;
        String id;
        /**
         * startTime is fixed at construction. nextTime is the earliest moment the next attempt may
         * start.
         */
        private long startTime, nextTime;

        private String type;

        private Handler handler = new Handler(Looper.getMainLooper());
        private int retryTimes = 0;

        @Override
        public void onError() {
            // Retry at most every NEXT_TIME ms while within the wait limit and the retry cap
            if (System.currentTimeMillis() - startTime <= AltApiClient.getMaxWaitMillis() && !activity.isFinishing() && retryTimes <= MAX_RETRY_TIMES) {
                // An error after nextTime retries at once. For example, if the request starts at
                // t=0 and errors at t=500, nextTime is 2000, so the retry is posted 1500 ms later.
                if (System.currentTimeMillis() > nextTime) {
                    nextTime = System.currentTimeMillis() + NEXT_TIME;
                    retryTimes++;
                    retry();
                    return;
                }
                // Posted on the main looper. The wait and retry checks are made only when the error
                // arrives; a screen finished by the time the posted retry runs ends the load instead.
                handler.postDelayed(() -> {
                    // With the screen finishing, onError now fails its first check and ends the
                    // load with a fill-failure event.
                    if (activity.isFinishing()) {
                        onError();
                        return;
                    }
                    nextTime = System.currentTimeMillis() + NEXT_TIME;
                    retryTimes++;
                    retry();
                }, nextTime - System.currentTimeMillis());
                return;
            }
            // Reached when time, retries or the screen have run out. ad_ecpm is 0 because nothing
            // filled.
            Map<String, Object> map = new HashMap<>();
            map.put("ad_name", type);
            map.put("ad_id", id);
            map.put("ad_source", load.getSource());
            map.put("ad_ecpm", 0);
            // Whole seconds by integer division: 3700 ms elapsed is recorded as 3.
            map.put("ad_request_time", (System.currentTimeMillis() - startTime) / 1000l);
            map.put("fill_retry_times", retryTimes);
            StatsClient.getStatsSdk().track("ad_fill", map, null);
            if (listener != null) {
                // When nature errors are enabled and the screen is still alive, the caller gets a
                // NatureErrorAd as a success instead of an error.
                if (!activity.isFinishing() && AltApiClient.isNatureErrorEnabled()) {
                    listener.onSuccess(new NatureErrorAd(type));
                } else {
                    listener.onError();
                }
            }
        }

        @Override
        public void onSuccess(Ad ad) {
            if (listener != null) {
                // The caller receives the backend ad wrapped with the requested ID, not the raw
                // ad.
                listener.onSuccess(new ProxyAd(ad, id));
            }

            Map<String, Object> map = new HashMap<>();
            map.put("ad_type", ad.getType());
            map.put("ad_id", id);
            map.put("ad_source", ad.getSource());
            map.put("ad_request_time", (System.currentTimeMillis() - startTime) / 1000l);
            StatsClient.getStatsSdk().track("ad_success", map, null);
        }

        /**
         * Does nothing here, so the base class on its own counts and paces attempts without
         * loading again.
         */
        public void retry() {

        }

        private RetryAdLoadListener(AdLoadListener listener, IAdLoad load, Activity activity, String id, String type) {
            this.listener = listener;
            this.load = load;
            this.activity = activity;
            this.id = id;
            this.startTime = System.currentTimeMillis();
            // The first retry cannot start until NEXT_TIME after the request, even if the error
            // comes back sooner.
            this.nextTime = startTime + NEXT_TIME;
            this.type = type;


            // Each construction records one request event, and retries reuse the listener, so a
            // request is tracked once however many attempts it takes.
            Map<String, Object> map = new HashMap<>();
            map.put("ad_name", type);
            map.put("ad_id", id);
            map.put("ad_source", load.getSource());
            map.put("ad_ecpm", "");
            StatsClient.getStatsSdk().track("ad_request", map, null);
        }
    }
}
