package com.tortazo.screen.inter;

/**
 * A screen that sets the status bar's colour.
 */
public interface StatusBarColor {
    int statusBarColor();
}
