/*
 * Gates a task and ad SDK behind one process-wide enabled flag and wires the SDK into the app.
 * initSdk must run first. It turns the flag off for organic installs and moves itself to the main
 * thread. It then tracks the current activity through lifecycle callbacks, sets the SDK route,
 * statistics and WeChat, and starts a background job whose two server responses can only clear the
 * flag further. The getters return null whenever the flag is off, and SDK login requests are
 * served through the tracked activity.
 */
package com.zaldelix.camera.task;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldelix.camera.task.api.AdApiClient;
import com.zaldelix.trackingio.TrackingManager;
import com.task.sdk.LoginCallback;
import com.task.sdk.Manager;
import com.task.sdk.TaskListener;
import com.jalrabex.task.api.models.Login;
import com.zaldelix.taskad.pangle.PangleAdCallback;
import com.tortazo.listener.LoginListener;
import com.tortazo.login.ILogin;
import com.tortazo.model.User;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.WeiXinUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.AltApiClient;
import config.MainFragmentProvider;
import remote.ConfigRequest;
import remote.ConfigResponse;
import remote.VersionRequest;
import stats.StatsClient;

public class TaskLauncher {
    /**
     * Volatile because the startup job writes it from an IO thread while other threads read it. It
     * starts true, and fetchSwitch and checkVersionUpdate can only turn it off; only setEnabled
     * can turn it back on.
     */
    private static volatile boolean enabled = true;
    /**
     * Set in initSdk on the main thread; while still null, checkVersionUpdate looks up the empty
     * key instead of a version key.
     */
    private static Application appContext;
    /**
     * The most recently created or resumed activity, cleared only when that same activity is
     * destroyed; loginIn needs it to start the login flow.
     */
    private static Activity currentActivity;


    /**
     * Callers must handle null, which is returned whenever the flag is off.
     */
    public static Intent getMainActivity() {
        if (!enabled) return null;
        return Manager.getInstance().getMainActivity();
    }

    /**
     * Blocking request, so it runs from the IO startup job. Only a body of exactly "0" keeps the
     * flag on; any other body, including null, turns it off, and an IOException leaves the flag
     * unchanged.
     */
    public static void fetchSwitch() {
        try {
            String s = AdApiClient.service.requestConfig(new ConfigRequest()).execute().body();
            setEnabled(isEnabled() && "0".equals(s));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setEnabled(boolean enabled) {
        TaskLauncher.enabled = enabled;
    }

    public static Fragment getMainFragment() {
        if (!enabled) return null;
        return Manager.getInstance().getMain();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Re-enters initSdk after the hop to the main thread, so the organic check runs a second time
     * there.
     */
    private static void initInMain(Context context) {
        initSdk(context);
    }

    /**
     * Both checks can only clear the flag, so their order changes only which request goes out
     * first.
     */
    private static void startupTasks() {
        fetchSwitch();
        checkVersionUpdate();
    }

    public static void runOnIo(Runnable runnable) {
        Manager.getInstance().runIo(runnable);
    }

    /**
     * Copies the raw map into a typed map, casting each key to String; a non-String key throws
     * ClassCastException. Empty metadata is reported as an empty map.
     */
    private static void reportStatistics(String event, Map metadata) {
        Map<String, Object> sampData = new HashMap<>();
        if (!ObjectUtil.isEmpty(metadata)) {
            for (Object key : metadata.keySet()) {
                sampData.put((String) key, metadata.get(key));
            }
        }
        StatsClient.getInstance().report(event, sampData, null);
    }

    /**
     * Example: with versionName "1.2.0" the key is "V1.2.0"; data {"V1.2.0":"1"} keeps the flag
     * on, while a missing key yields "" from optString and turns it off. A null response or empty
     * data returns with the flag untouched.
     */
    public static void checkVersionUpdate() {
        try {
            ConfigResponse r = AdApiClient.service.requestVersion(new VersionRequest()).execute().body();
            if (r == null || TextUtils.isEmpty(r.data)) return;
            JSONObject o = new JSONObject(r.data);
            String s = o.optString(appContext == null ? "" : ("V" + PackageUtil.versionName(appContext)));
            setEnabled(isEnabled() && s.equals("1"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public static void initSdk(Context context) {
        String source = TrackingManager.getInstance().getMediaSource();
        // Organic installs get the flag turned off and nothing else initialised: no lifecycle
        // tracking, no SDK init.
        if ("organic".equalsIgnoreCase(source)) {
            enabled = false;
            return;
        }
        // Off the main thread, the work is reposted to the main thread and this call returns at
        // once.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            Manager.getInstance().runMain(() -> initInMain(context));
            return;
        }
        // The cast assumes the application context is an Application subclass.
        appContext = (Application) context.getApplicationContext();
        appContext.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // The identity check keeps a destroyed background activity from wiping out a newer
                // tracked one.
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }
        });
        // The route can be overridden by the system property, with the built-in address as the
        // fallback.
        Manager.setRoute(System.getProperty("task.api.url", "https://tasks.example/api/"));
        Manager.getInstance().registerStatistics(TaskLauncher::reportStatistics);
        WeiXinUtil.init(context, "aaaa"); //微信注册登录信息
        /**
         * 版本更新在子线程里面，如果网络慢可能要处理一下竞争问题
         */
        runOnIo(TaskLauncher::startupTasks);
        Manager.getInstance().init(
                context,
                new PangleAdCallback() {
                    @Override
                    public String getBannerAdId(int providerId) {
                        // The banner and splash slots each switch between two identifiers
                        // according to review mode.
                        if (MainFragmentProvider.getProvider().isReviewMode()) {
                            return "AD_SLOT_ID_1";
                        }
                        return "AD_SLOT_ID_2";
                    }

                    @Override
                    public String getSplashAdId(int providerId) {
                        if (MainFragmentProvider.getProvider().isReviewMode()) {
                            return "AD_SLOT_ID_4";
                        }
                        return "AD_SLOT_ID_3";
                    }

                    @Override
                    public String getInterstitialAdId(int providerId) {
                        return super.getInterstitialAdId(providerId);
                    }
                }, AltApiClient.getAppKey(), new TaskListener() {
                    @Override
                    public Dialog loadDialog(Activity activity) {
                        return TaskListener.super.loadDialog(activity);
                    }

                    @Override
                    public void loginIn(int loginType, LoginCallback callback) {
                        // With no tracked activity this returns without calling the callback, so
                        // the SDK never hears back.
                        if (currentActivity == null) {
                            return;
                        }
                        new ILogin.Builder().setActivity(currentActivity).setType(ILogin.WEIXIN).setListener(new LoginListener() {
                            @Override
                            public void onLoginFailure() {
                                callback.onLoginError("登录失败");
                            }

                            @Override
                            public void onLoginSucceed(User user) {
                                Login login = new Login();
                                // Only the authorization code from the WeChat user is passed on to
                                // the SDK.
                                login.code = user.code;
                                callback.onLoginSuccess(login);
                            }
                        }).build().login();
                    }

                }, AltApiClient.getChannelId(), "070"); //广告初始化
    }
}
