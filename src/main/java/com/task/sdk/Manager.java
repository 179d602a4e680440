/*
 * Holds the task platform's state in one shared instance. init checks the context and ad loader,
 * wraps the loader, and stores the ids and listener. It then queues three network queries on a
 * background handler thread and stores their results in TaskStateUtils. Once all three return
 * without an IOException, the init flag is set and onInitSuccess is posted to the main thread; an
 * IOException instead posts onInitError. The fragment and activity getters return null until the
 * flag is set. The class also fans statistics events out to registered listeners and exposes its
 * worker and main-thread handlers for posting work.
 */
package com.task.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import bs.AdLoader;

import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigReq;
import com.jalrabex.task.api.models.QueryConfigRes;
import com.jalrabex.task.api.models.QueryNewAwardByUser;
import com.jalrabex.task.proxy.AdLoaderProxy;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.TaskMainActivity;
import com.jalrabex.task.ui.dialogs.LoadAdDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskStateUtils;

import statistics.StatisticsListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Manager implements StatisticsListener {
    /**
     * Created eagerly when the class loads, so the background thread starts at that moment.
     */
    private static Manager manager = new Manager();

    public Manager() {
        // Each Manager starts its own HandlerThread; its looper backs the api handler used by
        // runIo and init.
        HandlerThread handlerThread = new HandlerThread("task_api");
        handlerThread.start();
        api = new Handler(handlerThread.getLooper());
    }

    /**
     * Copy-on-write lets post iterate while listeners are added or removed from other threads,
     * without a ConcurrentModificationException.
     */
    private List<StatisticsListener> statisticsList = new CopyOnWriteArrayList<>();

    private static String uri = "192.168.105.48";

    /**
     * Returns whatever setHost or setRoute last stored.
     */
    public static String getHost() {
        return uri;
    }

    private Handler main = new Handler(Looper.getMainLooper());

    private String appCode;
    private String deviceId;

    private AdLoader loadAd;
    private TaskListener listener;
    private Context context;
    private long uuid;
    private Handler api;
    /**
     * Set to true only on the api thread after the three init queries finish; it gates getMain,
     * getMainActivity and getChangeActivity.
     */
    private boolean init = false;

    /**
     * 获取任务平台接入代码
     */
    public String getAppCode() {
        return appCode;
    }

    public static Manager getInstance() {
        return manager;
    }

    /**
     * 获取ChangeActivity界面,未初始化时为null
     */
    public Intent getChangeActivity() {
        if (!init) {
            return null;
        }
        return new Intent(context, ChangeActivity.class);
    }

    /**
     * 初始化时传入的上下文
     */
    public Context getContext() {
        return context;
    }

    /**
     * 获取设备id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 获取广告加载器
     */
    public AdLoader getLoadAd() {
        return loadAd;
    }

    /**
     * 获取任务平台fragment,用于放入界面中
     */
    public Fragment getMain() {
        if (!init) {
            return null;
        }
        return new TaskMainFragment();
    }

    /**
     * 获取任务平台界面
     */
    public Intent getMainActivity() {
        if (!init) {
            return null;
        }
        return new Intent(context, TaskMainActivity.class);
    }

    /**
     * 获取uuid
     */
    public long getUuid() {
        return uuid;
    }

    /**
     * 初始化任务平台,context和广告加载器不能为空
     */
    public void init(Context context, AdLoader loadAd, long uuid, TaskListener listener, String deviceId, String appCode) {
        // A failed check reports through the listener, if one is given, and leaves every
        // previously stored field unchanged.
        if (context == null) {
            if (listener != null) {
                listener.onInitError("context is null");
            }
            return;
        }
        if (loadAd == null) {
            if (listener != null) {
                listener.onInitError("loadAd is null");
            }
            return;
        }
        this.deviceId = deviceId;
        this.appCode = appCode;
        this.context = context;
        // getLoadAd returns this AdLoaderProxy wrapper, not the caller's own loader.
        this.loadAd = new AdLoaderProxy(loadAd);
        this.uuid = uuid;
        this.listener = listener;
        // Only queues the network setup, so this method returns before setup completes; the result
        // arrives later through the listener on the main thread.
        init();
    }

    /**
     * 广告加载时的dialog,优先使用listener提供的
     */
    public Dialog loadingDialog(Activity activity) {
        // The listener's default loadDialog also builds a LoadAdDialog, so this is overridden only
        // when the listener replaces loadDialog.
        if (listener != null) {
            return listener.loadDialog(activity);
        }
        return new LoadAdDialog(activity);
    }

    /**
     * 通过listener发起登陆
     */
    public void login(LoginCallback callback, int value) {
        // Without a listener the callback fails at once; with one, the listener runs the login and
        // must call the callback itself, which the default loginIn never does.
        if (listener == null) {
            callback.onLoginError("not found login");
            return;
        }
        listener.loginIn(value, callback);
    }

    @Override
    public void post(String key, Map<String, String> parameter) {
        // Forwards each event to every registered listener, which is how Manager itself serves as
        // a StatisticsListener.
        for (StatisticsListener statisticsListener : statisticsList) {
            statisticsListener.post(key, parameter);
        }
    }

    /**
     * 注册自定义上报
     */
    public void registerStatistics(StatisticsListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are ignored, so each listener receives an event only once.
        if (statisticsList.contains(listener)) {
            return;
        }
        statisticsList.add(listener);
    }

    /**
     * 移除ui线程中待执行的任务
     */
    public void removeMain(Runnable run) {
        main.removeCallbacks(run);
    }

    /**
     * 在任务平台的子线程执行
     */
    public void runIo(Runnable run) {
        api.post(run);
    }

    /**
     * 在ui线程执行
     */
    public void runMain(Runnable run) {
        main.post(run);
    }

    /**
     * 取消上报注册
     */
    public void unRegisterStatistics(StatisticsListener listener) {
        if (listener == null) {
            return;
        }
        statisticsList.remove(listener);
    }

    /**
     * Same as runMain, but waits the given number of milliseconds first.
     */
    public void runMain(Runnable run, long time) {
        main.postDelayed(run, time);
    }

    /**
     * Unlike setRoute, appends a fixed path segment: setHost("x/") stores "x/qionqi/".
     */
    public static void setHost(String route) {
        uri = route + "qionqi/";
    }

    public static void setRoute(String route) {
        uri = route;
    }

    private void init() {
        // The whole query sequence runs in order on the api thread, off the UI thread.
        api.post(() -> {
            try {
                ApiService instance = ApiService.INSTANCE;
                // The result is stored even when it is null; the per-field state below is updated
                // only for a non-null body.
                Config body = instance.queryNewAwardByUser(new QueryNewAwardByUser()).execute().body();
                TaskStateUtils.setConfig(body);
                if (body != null) {
                    TaskStateUtils.setFirst(context, body.isFist());
                    TaskStateUtils.setSignIn(context, body.isSignIn());
                    TaskStateUtils.setTotalGold(body.gold);
                    TaskStateUtils.setSignDays(body.signNum);
                }
                QueryConfigRes queryConfigRes = instance.queryConfig(new QueryConfigReq()).execute().body();

                // A missing response stores null, clearing any earlier query config.
                TaskStateUtils.setQueryConfig(queryConfigRes == null ? null : queryConfigRes.toQueryConfig());

                QueryConfigReq goldListReq = new QueryConfigReq();
                // The same queryConfig request with profileKey "task_list" fetches the gold list.
                goldListReq.profileKey = "task_list";
                QueryConfigRes goldListRes = instance.queryConfig(goldListReq).execute().body();
                TaskStateUtils.setGoldList(goldListRes != null ? goldListRes.toGoldList() : null);
                // Set before the success post, so getters already work when onInitSuccess runs.
                init = true;
                main.post(() -> {
                    if (listener != null) {
                        listener.onInitSuccess();
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
                // The error is delivered on the main thread, the same as success.
                main.post(() -> {
                    if (listener != null) {
                        listener.onInitError(e.getMessage());
                    }
                });
            }
        });
    }
}
