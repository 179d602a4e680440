package com.tortazo.image;

/**
 * Binding variable ids; the numbers are the same in every module.
 */
public class BR {
    public static final int _all = 0;

    public static final int activity = 1;
}
