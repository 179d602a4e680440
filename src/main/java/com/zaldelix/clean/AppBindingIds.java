package com.zaldelix.clean;

/**
 * Binding variable ids of the clean screens, the numbers of the app's BR table.
 */
public final class AppBindingIds {
    public static final int activity = 1;
}
