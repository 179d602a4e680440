/*
 * Keeps the list of running apps for a cleaning screen, each with a checked flag, and kills the
 * checked ones. Every public action builds a one-item RxJava chain: the work happens off the main
 * thread, and results come back on the main thread, where appList is set so observers redraw.
 * scanRunningApps fills the list. The select, deselect and toggle actions change flags on the
 * current list in place and repost it. cleanSelectedApps kills the checked apps, then clears the
 * list and signals cleanDone.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.CPUInfo;
import com.zaldelix.clean.ui.widgets.LoadingDialog;
import com.tortazo.utils.RunningAppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RunningAppViewModel extends AndroidViewModel {
    /**
     * Null until a scan finishes, and set back to null after a clean or when select or deselect
     * find no list. The same CPUInfo objects are mutated and reposted rather than copied.
     */
    private MutableLiveData<List<CPUInfo>> appList = new MutableLiveData<>();
    private MutableLiveData<Boolean> cleanDone = new MutableLiveData<>();
    /**
     * Reused across calls only while its owner activity matches the caller's context; see
     * showLoading.
     */
    private LoadingDialog loadingDialog;

    public RunningAppViewModel(@NonNull Application application) {
        super(application);
    }


    // Returns the list, or Observable.empty() as a non-list marker when there is no list yet
    private Object uncheckAll(String s) throws Throwable {
        if (getAppList().getValue() != null) {

            List<CPUInfo> runningAppList = getAppList().getValue();
            if (runningAppList != null) {
                for (CPUInfo runningAppInfo : runningAppList) {
                    runningAppInfo.checked = false;
                }
            }
            return  runningAppList;
        }
        return Observable.empty();
    }

    /**
     * Flips the flag of only the item at position, e.g. position 2 in a five-item list flips the
     * third item. A position outside 0..size-1 matches nothing, and the list comes back unchanged.
     * Returns null when no list is loaded.
     */
    private List toggleChecked(int position, String s) throws Throwable {
        List<CPUInfo> cpuInfoList = appList.getValue();
        if (cpuInfoList != null) {
            for (int i = 0; i < cpuInfoList.size(); i++) {
                if (i == position) {
                    cpuInfoList.get(i).checked = !cpuInfoList.get(i).checked;
                }
            }

        }

        return  cpuInfoList;
    }

    private void updateAppList(List list) throws Throwable {
        appList.setValue(list);
    }

    /**
     * A new dialog is built when none exists or when the existing one belongs to a different
     * activity, so a dialog tied to an earlier screen is not shown again.
     */
    private void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        } else{
            if (loadingDialog.getOwnerActivity() == context) {
                loadingDialog.show();
            } else {
                loadingDialog = new LoadingDialog(context);
                loadingDialog.show();
            }
        }

    }

    /**
     * Passes each item whose checked flag is set to RunningAppUtils.killRunningApp. The list is
     * returned unchanged, only to hand control to onCleanFinished.
     */
    private List killCheckedApps(Context context, String s) throws Throwable {
        List<CPUInfo> cpuInfoList = appList.getValue();
        if (cpuInfoList != null) {
            for (int i = 0; i < cpuInfoList.size(); i++) {
                CPUInfo cpuInfo = cpuInfoList.get(i);
                if (cpuInfo.checked) {
                    RunningAppUtils.killRunningApp(context, cpuInfo.runningAppInfo);
                }
            }
        }
        return cpuInfoList;
    }

    private void onDeselectStart(Context context, Disposable disposable) throws Throwable {

        showLoading(context);
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // Returns the list, or Observable.empty() as a non-list marker when there is no list yet
    private Object checkAll(String s) throws Throwable {
        if (getAppList().getValue() != null) {
            List<CPUInfo> runningAppList = getAppList().getValue();
            if (runningAppList != null) {
                for (CPUInfo runningAppInfo : runningAppList) {
                    runningAppInfo.checked = true;
                }
            }
            return  runningAppList;
        }
        return Observable.empty();
    }

    /**
     * Every app starts checked, so a clean right after a scan targets all of them. getAppName and
     * getAppIcon turn an unknown package into a RuntimeException, which ends the whole scan in the
     * print-only error handler and leaves appList as it was.
     */
    private List loadRunningApps(Context context, String s) throws Throwable {
        List<RunningAppUtils.RunningAppInfo> appInfoList = RunningAppUtils.getRunningApp(context);
        List<CPUInfo> cpuInfoList = new ArrayList<>();
        for (int i = 0; i < appInfoList.size(); i++) {
            CPUInfo cpuInfo = new CPUInfo();
            RunningAppUtils.RunningAppInfo appInfo = appInfoList.get(i);
            cpuInfo.runningAppInfo = appInfo;
            cpuInfo.appName = getAppName(context, appInfo);
            cpuInfo.drawable = getAppIcon(context, appInfo);
            cpuInfo.checked = true;
            cpuInfoList.add(cpuInfo);
        }
        return  cpuInfoList;
    }

    @SuppressLint("CheckResult")
    public void selectAll(Context context) {
        // doOnSubscribe runs on the calling thread before subscribeOn switches to io, so the
        // dialog is shown from the caller. doFinally hides it after the result is delivered or
        // after an error.
        Observable.just("").map(this::checkAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onSelectStart(context, disposable))
                .doFinally(this::hideLoading)
                .subscribe(this::applyCheckResult);
    }

    private void setAppList(List list) throws Throwable {
        appList.setValue(list);
    }

    /**
     * The list argument is ignored. Clearing appList before signalling cleanDone means the killed
     * apps are no longer shown when observers react.
     */
    private void onCleanFinished(List list) throws Throwable {
        appList.setValue(null);
        cleanDone.setValue(true);
    }

    /**
     * A List is published as is. The Observable.empty() marker from checkAll means nothing was
     * loaded, so appList is set to null.
     */
    private void applyCheckResult(Object item) throws Throwable {
        if (item instanceof List) {
            appList.setValue((List<CPUInfo>) item);
        }else {
            appList.setValue(null);
        }
    }

    private void onSelectStart(Context context, Disposable disposable) throws Throwable {

        showLoading(context);
    }

    /**
     * Replaces the LiveData object itself. Observers that were registered on the old object
     * through getCleanDone get no further values from this ViewModel.
     */
    public void setCleanDone(MutableLiveData<Boolean> cleanDone) {
        this.cleanDone = cleanDone;
    }

    private void applyUncheckResult(Object item) throws Throwable {
        if (item instanceof List) {
            appList.setValue((List<CPUInfo>) item);
        }else {
            appList.setValue(null);
        }
    }

    public void clearAppList() {
        appList.setValue(null);
    }


    @SuppressLint("CheckResult")
    public void cleanSelectedApps(Context context) {
        Observable.just("").map(item -> killCheckedApps(context, item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCleanFinished);
    }

    /**
     * Resolves the label through PackageManager with no flags. A package that is no longer
     * installed becomes a RuntimeException.
     */
    public String getAppName(Context context, RunningAppUtils.RunningAppInfo appInfo) {

        try {
            PackageItemInfo applicationInfo = context.getPackageManager().getApplicationInfo(appInfo.getPackageName(), 0);
            return applicationInfo.loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressLint("CheckResult")
    public void deselectAll(Context context) {
        Observable.just("").map(this::uncheckAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onDeselectStart(context, disposable))
                .doFinally(this::hideLoading)
                .subscribe(this::applyUncheckResult);
    }

    public MutableLiveData<List<CPUInfo>> getAppList() {
        return appList;
    }

    public Drawable getAppIcon(Context context, RunningAppUtils.RunningAppInfo appInfo) {

        try {
            PackageItemInfo applicationInfo = context.getPackageManager().getApplicationInfo(appInfo.getPackageName(), 0);
            return applicationInfo.loadIcon(context.getPackageManager());
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressLint("CheckResult")
    public void toggleItem(Context context, int position) {
        // Delivers through setAppList, so even a toggle at an out-of-range position reposts the
        // unchanged list and refreshes observers.
        Observable.just("").map(s -> toggleChecked(position, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAppList);
    }

    public MutableLiveData<Boolean> getCleanDone() {
        return cleanDone;
    }

    @SuppressLint("CheckResult")
    public void scanRunningApps(Context context) {
        // Waits 3000 ms before scanning. delay emits on the computation scheduler, so
        // loadRunningApps runs there rather than on io; subscribeOn only moves the subscription.
        Observable.just("")
                .delay(3000, TimeUnit.MILLISECONDS)
                .map(item -> loadRunningApps(context, item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateAppList, Throwable::printStackTrace);
    }
}
