package com.tortazo.screen.inter;

/**
 * Marks a screen whose status bar shows dark icons and text.
 */
public interface StatusBarTextColorBlack {
}
