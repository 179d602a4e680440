package com.zaldelix.clean;

/**
 * Binding variable ids of the clean module: the app's table (0 to 6, as in the mote mapper), then
 * the clean names, each with the next free number.
 */
public class BR {
    public static final int _all = 0;

    public static final int settingActivity = 7;

    public static final int guide = 8;

    public static final int pay = 9;

    public static final int pushActivity = 10;

    public static final int fastCleaning = 11;

    public static final int cpuScan = 12;
}
