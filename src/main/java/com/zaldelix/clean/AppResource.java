package com.zaldelix.clean;

/**
 * Resource ids of the clean screens, under the names of their resources.
 */
public final class AppResource {
    public static final class LayoutRes {
        public static final int activity_web = R.layout.activity_web;
        public static final int pushActivity = R.layout.push_activity_layout;
    }
}
