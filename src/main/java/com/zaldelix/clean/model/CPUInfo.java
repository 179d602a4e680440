package com.zaldelix.clean.model;

import android.graphics.drawable.Drawable;

import com.tortazo.utils.RunningAppUtils;

/**
 * A row of the CPU scan: a running app, its label and icon, and whether the clean stops it.
 */
public class CPUInfo {
    public boolean checked;
    public RunningAppUtils.RunningAppInfo runningAppInfo;
    public String appName;
    public Drawable drawable;
}
