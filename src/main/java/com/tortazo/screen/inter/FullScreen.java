package com.tortazo.screen.inter;

/**
 * Marks a screen drawn under a transparent status bar.
 */
public interface FullScreen {
}
