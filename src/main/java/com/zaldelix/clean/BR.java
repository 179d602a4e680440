package com.zaldelix.clean;

/**
 * Binding variable ids; the numbers are the same in every module.
 */
public class BR {
    public static final int _all = 0;

    public static final int guide = 7;

    public static final int pay = 8;

    public static final int pushActivity = 9;
}
