/*
 * Hosts the task page in a web view and routes the page's named calls to invoker objects. Page
 * calls arrive on the JavaScript thread, and jsLoad reposts itself to the main thread through
 * Manager before it looks the name up in INVOKERS. A VoidInvoker acts without a reply, while a
 * StringInvoker's result is quoted and sent back. Each change to params is pushed to the page as a
 * JSON array, and callPage drops scripts while the view is null.
 */
package com.jalrabex.task.ui.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.jalrabex.task.invoke.AdLoadInvoker;
import com.jalrabex.task.invoke.AddGoldInvoker;
import com.jalrabex.task.invoke.AppCodeInvoker;
import com.jalrabex.task.invoke.CoinRewardInvoker;
import com.jalrabex.task.invoke.DeviceIdInvoker;
import com.jalrabex.task.invoke.OpenAppInvoker;
import com.jalrabex.task.invoke.PermissionInvoker;
import com.jalrabex.task.invoke.RewardAdInvoker;
import com.jalrabex.task.invoke.StringInvoker;
import com.jalrabex.task.invoke.UuidInvoker;
import com.jalrabex.task.invoke.VoidInvoker;
import com.jalrabex.task.utils.TaskStateUtils;
import com.syvonor.gongju.R;
import com.task.sdk.Manager;
import com.tencent.smtt.sdk.VideoWebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The task page (TaskStateUtils.getTaskUrl()) in the app's web view. The page's calls
 * window.android.jsLoad(name[, arg]) run the invoker of that name on the main thread; a
 * StringInvoker's result goes back to the page as onResult(name, value), and each new params as
 * onParams([...]).
 */
public class TaskMainFragment extends Fragment implements VideoWebView.JsListener {
    /**
     * Shared by all instances and filled once, when the class loads; a name with no entry is
     * ignored by jsLoad.
     */
    private static final Map<String, Object> INVOKERS = new HashMap<>();

    static {
        INVOKERS.put("adLoad", new AdLoadInvoker());
        INVOKERS.put("rewardAd", new RewardAdInvoker());
        INVOKERS.put("coinReward", new CoinRewardInvoker());
        INVOKERS.put("addGold", new AddGoldInvoker());
        INVOKERS.put("openApp", new OpenAppInvoker());
        INVOKERS.put("appCode", new AppCodeInvoker());
        INVOKERS.put("deviceId", new DeviceIdInvoker());
        INVOKERS.put("uuid", new UuidInvoker());
        INVOKERS.put("permission", new PermissionInvoker());
    }

    /** What the SDK hands the page: a name and its value, e.g. ["AdReward", source]. */
    public final ObservableField<List<String>> params = new ObservableField<>();
    /** The ecpm of the last rewarded ad, which addGold sends. */
    public float ecpm;

    private VideoWebView webView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = (VideoWebView) inflater.inflate(R.layout.fragment_task_main, container, false);
        webView.setJsListener(this);
        // Every later set of params, e.g. ["AdReward", source], runs onParams on the page with
        // that list as a JSON array.
        params.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                callPage("onParams(" + new JSONArray(params.get()) + ")");
            }
        });
        // The page loads only after the listener is set, so its first calls already reach jsLoad.
        webView.loadUrl(TaskStateUtils.getTaskUrl(getContext()));
        return webView;
    }

    @Override
    public void jsLoad(String name, String... args) {
        // Invokers work with the fragment and its views, so they run on the main thread; the
        // reposted call makes this check again and then falls through.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            Manager.getInstance().runMain(() -> jsLoad(name, args));
            return;
        }
        Object invoker = INVOKERS.get(name);
        if (invoker instanceof VoidInvoker) {
            ((VoidInvoker) invoker).perform(this, args);
        } else if (invoker instanceof StringInvoker) {
            String value = ((StringInvoker) invoker).compute(this, args);
            // JSONObject.quote escapes both strings, e.g. name uuid and value 42 give
            // onResult("uuid","42").
            callPage("onResult(" + JSONObject.quote(name) + "," + JSONObject.quote(value) + ")");
        }
    }

    /** "1" when the app holds the permission; otherwise it is asked for and "0". */
    public String requestPermission(String permission) {
        // Returning "0" means only that the request has gone out; the user's answer is not part of
        // this result.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            return "1";
        }
        requestPermissions(new String[]{permission}, 0);
        return "0";
    }

    private void callPage(String script) {
        // webView stays null until onCreateView runs, so scripts sent before then are dropped
        // instead of failing.
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }
}
