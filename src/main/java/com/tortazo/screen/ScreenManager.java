/*
 * Static helpers that fetch the display metrics anew on every call and derive pixel values from
 * them; both conversions round half up for non-negative input.
 */
package com.tortazo.screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Window size and dip/px from the system display metrics, so no Context is needed.
 */
public class ScreenManager {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getWindowWidth() {
        return metrics().widthPixels;
    }

    public static int getWindowHeight() {
        return metrics().heightPixels;
    }

    public static int dip2px(float dp) {
        // Adds 0.5 before truncating so the result rounds: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks the dimension up by name in the framework package; an id of 0 means it was not
        // found, and 0 is returned.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
