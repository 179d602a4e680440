/*
 * Runs the home screen: binds observable fields to the layout, shows device storage use and junk
 * and image totals, routes click ids to cleaning screens, web pages and a menu, and may load a
 * native ad. bindModel checks the two storage permissions, and only when none is missing does it
 * start the four view models; the LiveData observers registered in initAppViewModel then copy
 * their results into the bound fields. permissionGranted is shared between bindModel,
 * openCleanPage and the permission callback, which sets it and repeats the same view model start
 * before opening the requested screen. Each onResume recomputes storage usage and counts toward a
 * one-time scan guide.
 */
package com.zaldelix.clean.ui.fragments;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import account.AltApiClient;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IAdLoad;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.camera.task.TaskLauncher;
import com.zaldelix.clean.AppResource;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.appjunk.JunkItem;
import com.zaldelix.clean.storage.IAppStorage;
import com.zaldelix.clean.ui.activities.CPUScan;
import com.zaldelix.clean.ui.activities.CleanImageMain;
import com.zaldelix.clean.ui.activities.CleanVideoMain;
import com.zaldelix.clean.ui.activities.FastCleaning;
import com.zaldelix.clean.ui.activities.QQCleanScan;
import com.zaldelix.clean.ui.activities.SettingActivity;
import com.zaldelix.clean.ui.activities.WeiXinScan;
import com.zaldelix.clean.ui.dialogs.ConfirmDialog;
import com.zaldelix.clean.ui.dialogs.MoreMenuDialog;
import com.zaldelix.clean.ui.widgets.PermissionDialog;
import com.zaldelix.clean.ui.widgets.ScanGuideDialog;
import com.zaldelix.clean.ui.widgets.WaveView;
import com.zaldelix.clean.utils.NetSpeedTester;
import com.zaldelix.clean.viewmodel.AdViewModel;
import com.zaldelix.clean.viewmodel.CleanStatsViewModel;
import com.zaldelix.clean.viewmodel.MediaViewModel;
import com.zaldelix.clean.viewmodel.StorageViewModel;
import com.zaldelix.clean.viewmodel.UsageViewModel;
import com.zaldelix.trackingio.TrackingManager;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.result.Result;
import com.tortazo.screen.ScreenManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;

import java.util.List;
import java.util.Map;

import stats.StatsSdk;

/**
 * Acts as both the click handler for the bound layout, which passes an integer id, and the wave
 * listener, whose progress picks light or dark icons and text colour.
 */
public class HomeFragment extends BaseFragment implements BindData.OnClickListener, WaveView.WaveListener {
    private final static String TAG_MAIN = "MainActivity";
    private final static Long ONE_SECOND_MS = 1000L;
    private static final Long THOUSAND_SECONDS_MS = ONE_SECOND_MS * 1000;
    private static final Long MILLION_SECONDS_MS = THOUSAND_SECONDS_MS * 1000;
    private static  String SEPARATOR_REGEX = "\\|\\|";
    private static String PREFIX_R = "@R";

    private CleanStatsViewModel cleanStatsViewModel;

    private UsageViewModel usageViewModel;
    private MediaViewModel mediaViewModel;
    private StorageViewModel storageViewModel;
    // 当前利用率
    public ObservableInt usedPercent = new ObservableInt(0);
    // 当前可用空间
    public ObservableField<String> availableSpace = new ObservableField<>();
    public ObservableField<Drawable> topIcon = new ObservableField<>();
    public ObservableField<Drawable> bottomIcon = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt();
    public ObservableInt scanVisibility = new ObservableInt(View.GONE);

    private long lastUpdateTime = 0;
    public ObservableField<String> imageSize = new ObservableField<>();
    public ObservableField<String> videoSize = new ObservableField<>();
    private IAppStorage appStorage;
    private Result permissionHelper;

    /**
     * Counts storage refreshes that reached the guide check; the guide shows when it reaches 5.
     */
    private int waitCount = 0;
    /**
     * Once true, refreshStorageStats stops counting and the guide never shows; opening the CPU
     * scan also sets it.
     */
    private boolean scanGuideShown = false;
    /**
     * True once both storage permissions are held, either at bind time or after a granted request
     * in openCleanPage.
     */
    private boolean permissionGranted = false;
    private AdViewModel adViewModel;
    /**
     * Mirrors the AdViewModel flag, with a null value read as true.
     */
    public ObservableBoolean scanEnabled = new ObservableBoolean(true);
    ViewGroup adContainer;

    private MoreMenuDialog moreMenuDialog;

    /**
     * Start at "0" and "B" so the layout shows a zero size before any junk map arrives;
     * updateJunkSizes resets to the same pair on an empty map.
     */
    public ObservableField<String> junkSize = new ObservableField<>("0");
    public ObservableField<String> junkUnit = new ObservableField<>("B");
    public ObservableField<String> imageSizeText = new ObservableField<>("0");
    public ObservableField<String> imageUnit = new ObservableField<>("B");

    @Override
    protected void bindModel(){
        super.bindModel();
        // Registers this fragment under BR.activity so the layout's expressions can read its
        // public observable fields and call its public methods.
        bindModel(BR.activity,this);
        appStorage = new IAppStorage.Builder()
                .build(getContext().getApplicationContext());
        // Ads are considered only for the non_organic channel, and loadAdIfAllowed also checks
        // that ads are not disabled.
        if ("non_organic".equals(TrackingManager.getInstance().getChannel())){
            loadAdIfAllowed();
        }
        // 权限判断
        String[] unGrantedPermissions = (permissionHelper = new Result.Build(this).build())
                .check("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Returning here leaves permissionGranted false and the view models unstarted, so the
        // observed LiveData stays quiet until openCleanPage obtains the permission.
        if (unGrantedPermissions != null && unGrantedPermissions.length > 0) {
            return;
        }
        permissionGranted = true;
        cleanStatsViewModel.init(getActivity());
        usageViewModel.init(getActivity());
        storageViewModel.load(getActivity());
        mediaViewModel.load(getActivity());
    }

    private void loadAdIfAllowed() {
        if (AltApiClient.isAdDisabled()) return;
        // Deferring through post makes loadNativeAd run on a later pass of the main thread, where
        // it reads the container's width and height as the requested ad size.
        adContainer.post(this::loadNativeAd);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        cleanStatsViewModel = provider.get(CleanStatsViewModel.class);
        mediaViewModel = provider.get(MediaViewModel.class);
        storageViewModel = provider.get(StorageViewModel.class);

        // Observers are tied to this fragment's lifecycle, so updates arrive only while it is
        // active and stop when it is destroyed.
        cleanStatsViewModel.videoSizeLive()
                .observe(this, this::onVideoSizeChanged);

        usageViewModel = provider.get(UsageViewModel.class);
        usageViewModel.imageSizeLive()
                .observe(this,  this::onImageSizeChanged);

        adViewModel = provider.get(AdViewModel.class);
        adViewModel.scanEnabledLive().observe(this, this::onScanEnabledChanged);
        storageViewModel.junkMapLive().observe(this, this::onJunkSizesChanged);
        mediaViewModel.mediaMapLive().observe(this, this::onMediaSizesChanged);

    }

    private void onJunkSizesChanged(Map map) {
        updateJunkSizes(map);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adContainer = getDataBinding().getBinding().getRoot()
                .findViewById(AppResource.IdRes.adContainer);

        StatsSdk.getInstance().trackPage("首页");
    }


    private boolean checkUsageAccess() {
        AppOpsManager appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts as granted,
        // so default or ignored modes send the user to the usage access settings.
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                getContext().getPackageName());
        boolean granted = mode == AppOpsManager.MODE_ALLOWED;
        if (!granted) {
            // 打开授权页面
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // Request code 1 is the only code onUsageAccessResult acts on; this method still
            // returns false, and any launch of the fast cleaning screen happens later in that
            // callback.
            permissionHelper.startActivityForResult(1, intent, this::onUsageAccessResult);
        }
        return granted;
    }

    private void onUsageAccessResult(int requestCode, int resultCode, Intent data) {
        // The settings page's resultCode is not consulted; the op mode is read again because it
        // alone shows whether the user enabled access there.
        if (requestCode == 1) {
            AppOpsManager appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(),
                    getContext().getPackageName());
            boolean granted = mode == AppOpsManager.MODE_ALLOWED;
            if (granted) {
                startActivity(new Intent(getContext(), FastCleaning.class));
            }
        }
    }

    private void onImageSizeChanged(String imageSizeMB) {
        imageSize.set(imageSizeMB);
    }

    /**
     * The suffix makes a zero value read "0MB", the exact text openCleanScreen compares against.
     */
    private void onVideoSizeChanged(Long videoSizeMB) {
        videoSize.set(videoSizeMB + "MB");
    }

    /**
     * Type 1 opens image cleaning and type 2 video cleaning, each first refusing with a toast when
     * its size text is exactly "0MB"; types 8 and 9 start their scan screens through static start
     * methods. Any other type does nothing.
     */
    public void openCleanScreen(int type) {
        if (type == 1) {
            if ("0MB".equals(imageSize.get())) {
                Toast.makeText(getContext(), "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(getContext(), CleanImageMain.class));
        } else if (type == 2) {
            if ("0MB".equals(videoSize.get())) {
                Toast.makeText(getContext(), "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(getContext(), CleanVideoMain.class));
        }
        if (type == 8) {
            WeiXinScan.start(getActivity());
        }

        if (type == 9) {
            QQCleanScan.start(getActivity());
        }
    }

    @Override
    public int layout() {
        return AppResource.LayoutRes.fragment_home;
    }

    @Override
    public void onClick(int id) {
        // Ids 0 to 7 return after handling; 8, 9 and 10 are matched by separate checks, and an
        // unknown id does nothing.
        if (id == 0) {
            startActivity(new Intent(getContext(), SettingActivity.class));
            return;
        }
        if (id == 1) {
            // The menu dialog is built once on first use and reused, so its listener is set only
            // that one time.
            if (moreMenuDialog == null) {
                moreMenuDialog = new MoreMenuDialog(getActivity())
                        .setListener(new MoreMenuDialog.MenuListener() {

                            @Override
                            public void onConfirm() {
                                // Premium users need usage access: when it is already granted the
                                // fast cleaning screen opens at once, otherwise the settings page
                                // opens and onUsageAccessResult handles the return.
                                if (AltApiClient.isPremium()) {
                                    if (checkUsageAccess()) {
                                        openFastCleaning();
                                    }
                                    return;
                                }
                                if (AltApiClient.isAdDisabled()) {
                                    openFastCleaning();
                                    return;
                                }

                                // Users who are neither premium nor ad-free go through a confirm
                                // dialog whose callback opens the fast cleaning screen.
                                new ConfirmDialog(getActivity(), () -> {
                                    openFastCleaning();
                                }).show();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
            moreMenuDialog.show();

            return;
        }
        if (id == 2) {
            // 优化图片
            openCleanPage(1);
            return;
        }
        if (id == 3) {
            // 优化视频
            openCleanPage(2);
            return;
        }
        if (id == 4) {
            startActivity(new Intent(getContext(), CPUScan.class));
            // Opening the CPU scan counts as having seen the scan guide, so refreshStorageStats
            // will not show it later.
            scanGuideShown = true;
            return;
        }
        if (id == 5) {
            openWebPage("https://content.example/imageText", "");
            return;
        }
        if (id == 6) {
            openWebPage("https://content.example/imageText/article/six", "");
            return;
        }
        if (id == 7) {
            openWebPage("https://content.example/imageText/article/seven", "");
            return;
        }
        if (id == 8) {
            openCleanPage(8);
        }

        if (id == 9) {
            openCleanPage(9);
        }

        if (id == 10) {
            Intent intent = TaskLauncher.getMainActivity();
            // getMainActivity may return null, in which case the click does nothing.
            if (intent != null) startActivity(intent);
        }
    }

    private void openFastCleaning() {
        startActivity(new Intent(getContext(), FastCleaning.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStorageStats();
    }


    private void onScanEnabledChanged(Boolean enabled) {
        scanEnabled.set(enabled != null ? enabled : true);
    }

    public void refreshStorageStats() {
        boolean enabled = TaskLauncher.isEnabled();
        // The scan entry is shown or hidden on every refresh because TaskLauncher.isEnabled can
        // change between resumes.
        scanVisibility.set(enabled ? View.VISIBLE : View.GONE);
        // 计算使用率
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long totalBytes = stat.getTotalBytes();
        long availableBytes = stat.getAvailableBytes();

        // Multiplying by 100 before the integer division keeps precision: 1000 total and 250
        // available bytes give 750 * 100 / 1000 = 75, whereas dividing first would give 0.
        int percent = (int) ((totalBytes - availableBytes) * 100 / stat.getTotalBytes());
        usedPercent.set(percent);
        availableSpace.set(NetSpeedTester.formatBytes(availableBytes));

        // 第五次刷新时显示一次扫描引导
        if (scanGuideShown || AltApiClient.isPremium()) return;
        // The fifth qualifying call shows the guide. Earlier calls only count, and later calls
        // never reach here because scanGuideShown is then true.
        if (++waitCount != 5) return;
        // The flag is set before the dialog is built so the guide shows once per fragment
        // instance.
        scanGuideShown = true;
        new ScanGuideDialog(getActivity())
                .show();
    }

    public void openCleanPage(int type) {
        // With permissions already held the screen opens directly; otherwise an explanatory dialog
        // comes first and the system request is made only if the user confirms.
        if (permissionGranted) {
            openCleanScreen(type);
            return;
        }
        new PermissionDialog(getActivity())
                .setMessage(getString(AppResource.StringRes.permission_tip))
                .setListener(new PermissionDialog.PermissionListener() {
                    // The type parameter carries the clicked type into the callback, since the
                    // request result arrives after openCleanPage has returned.
                    private void onPermissionResult(int type, String[] refusedPermissions) {
                        if (refusedPermissions != null && refusedPermissions.length > 0) {
                            boolean b1 = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                            boolean b2 = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                            // When either rationale check returns false, as Android does after the
                            // user asks not to be asked again, a toast points to system settings;
                            // when both are true the refusal ends silently.
                            if (b1 && b2) return;
                            Toast.makeText(getContext(), String.format("请到系统设置中给【%s】授予存储权限", PackageUtil.apkName(getContext())), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Setting the flag before the view models start means later clicks skip
                        // the dialog, and the start order matches bindModel.
                        permissionGranted = true;

                        cleanStatsViewModel.init(getActivity());
                        usageViewModel.init(getActivity());
                        storageViewModel.load(getActivity());
                        mediaViewModel.load(getActivity());

                        openCleanScreen(type);
                    }

                    @Override
                    public void onConfirm() {
                        permissionHelper.requestPermissions(0, refusedPermissions -> {
                            onPermissionResult(type, refusedPermissions);
                        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    @Override
    public void onWaveProgress(int progress) {
        // 50 is the split point: progress 50 or more picks the light icons and white text, and 49
        // or less picks the dark icons and dark text.
        if (progress >= 50) {
            topIcon.set(ResourcesCompat.getDrawable(getResources(), AppResource.DrawableRes.ic_top_light, null));
            bottomIcon.set(ResourcesCompat.getDrawable(getResources(), AppResource.DrawableRes.ic_bottom_light, null));
            textColor.set(getResources().getColor(AppResource.ColorRes.color_white));
        } else {
            topIcon.set(ResourcesCompat.getDrawable(getResources(), AppResource.DrawableRes.ic_top_dark, null));
            bottomIcon.set(ResourcesCompat.getDrawable(getResources(), AppResource.DrawableRes.ic_bottom_dark, null));
            textColor.set(getResources().getColor(AppResource.ColorRes.color_dark));
        }
    }

    private void onMediaSizesChanged(Map stringListMap) {
        updateImageSizes(stringListMap);
    }

    private void updateImageSizes(Map<String, List<JunkItem>> stringListMap) {
        // An empty or null map resets the display to "0" and "B" instead of formatting a zero
        // total.
        if (ObjectUtil.isEmpty(stringListMap)) {
            imageSizeText.set("0");
            imageUnit.set("B");
            return;
        }
        // 计算总的垃圾大小
        long sizeTotal = 0L;
        // Sums getSize across all lists in the map, skipping empty ones: lists totalling 300 and
        // 700 give 1000, which splitSizeUnit turns into a number part and a unit part.
        for (String path : stringListMap.keySet()) {
            List<JunkItem> list = stringListMap.get(path);
            if (ObjectUtil.isEmpty(list)) continue;
            long sizeValue = 0L;
            for (JunkItem junkData : list) {
                sizeValue += junkData.getSize();
            }
            sizeTotal += sizeValue;
        }
        // Index 0 of the result holds the number text and index 1 the unit text, which feed the
        // two bound fields.
        String[] sizeArr = NetSpeedTester.splitSizeUnit(sizeTotal);
        imageSizeText.set(sizeArr[0]);
        imageUnit.set(sizeArr[1]);
    }

    /**
     * Same summing as updateImageSizes, but it writes junkSize and junkUnit.
     */
    private void updateJunkSizes(Map<String, List<JunkItem>> junkSizes) {
        if (ObjectUtil.isEmpty(junkSizes)) {
            junkSize.set("0");
            junkUnit.set("B");
            return;
        }
        // 计算总的垃圾大小
        long sizeTotal = 0L;
        for (String path : junkSizes.keySet()) {
            List<JunkItem> list = junkSizes.get(path);
            if (ObjectUtil.isEmpty(list)) continue;
            long sizeValue = 0L;
            for (JunkItem junkData : list) {
                sizeValue += junkData.getSize();
            }
            sizeTotal += sizeValue;
        }
        String[] sizeArr = NetSpeedTester.splitSizeUnit(sizeTotal);
        junkSize.set(sizeArr[0]);
        junkUnit.set(sizeArr[1]);
    }


    private void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s",getContext().getPackageName(), url, title)));
        startActivity(intent);
    }


    private void loadNativeAd() {
        IAdLoad adLoad = ((Application) getContext().getApplicationContext()).adLoader;
        // No loader on the Application means no ad is requested and the container stays as it is.
        if (adLoad == null) return;
        adLoad.loadNative(new AdLoadListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Ad ad) {
                // On a loaded ad its rendered view replaces whatever the container holds, and
                // closing the ad clears the container; click and error events are ignored.
                ad.show(new NativeAdListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        //隐藏广告布局
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(View view) {
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }
                });
            }
        }, getActivity(),
                ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
    }

}
