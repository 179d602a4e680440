package com.tortazo.result;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Permission checks and requests and activities started for a result, from an activity or a
 * fragment. Each request is registered on its own and cleared before its callback runs, so
 * permission and activity results never meet, whatever request codes repeat.
 */
public class Result {

    public interface PermissionCallback {
        /** denied holds the permissions not granted; empty when all are granted. */
        void onResult(String[] denied);
    }

    public interface ActivityCallback {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final Fragment fragment;

    private Result(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    private FragmentActivity host() {
        return fragment != null ? fragment.requireActivity() : activity;
    }

    /** Returns the permissions that are not granted; empty when all are. */
    public String[] check(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /** Asks for permissions; callback gets those denied, also when the prompt is dismissed. */
    public void requestPermissions(int requestCode, PermissionCallback callback, String... permissions) {
        launch(new ActivityResultContracts.RequestMultiplePermissions(), permissions, (Map<String, Boolean> granted) -> {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (!Boolean.TRUE.equals(granted.get(permission))) {
                    denied.add(permission);
                }
            }
            callback.onResult(denied.toArray(new String[0]));
        });
    }

    /** Starts intent; callback gets requestCode back with any result code, cancel included. */
    public void startActivityForResult(int requestCode, Intent intent, ActivityCallback callback) {
        launch(new ActivityResultContracts.StartActivityForResult(), intent,
                result -> callback.onResult(requestCode, result.getResultCode(), result.getData()));
    }

    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>(1);
        launcher.add(host().getActivityResultRegistry().register("com.tortazo.result." + NEXT_KEY.getAndIncrement(), contract, output -> {
            launcher.get(0).unregister();
            callback.onActivityResult(output);
        }));
        launcher.get(0).launch(input);
    }

    public static class Build {
        private final FragmentActivity activity;
        private final Fragment fragment;

        public Build(FragmentActivity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Build(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public Result build() {
            return new Result(activity, fragment);
        }
    }
}
