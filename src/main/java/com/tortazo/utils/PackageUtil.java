/*
 * Reads the app's display label and version name from the PackageManager, for the context's own
 * package.
 */
package com.tortazo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    /**
     * The app's label.
     */
    public static String apkName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The versionName, e.g. 1.2.0; "" when the package cannot be read.
     */
    public static String versionName(Context context) {
        try {
            // Flags 0 asks for no extra data beyond the basic PackageInfo, which already holds
            // versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
