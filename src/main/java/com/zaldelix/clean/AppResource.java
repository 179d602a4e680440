/*
 * Gathers the module's generated R ids into nested holder classes, one per resource kind, so
 * screens can refer to layouts, views, strings, drawables and colors through these constants
 * instead of R directly.
 */
package com.zaldelix.clean;

/**
 * Resource ids of the clean screens, under the names of their resources.
 */
public final class AppResource {
    public static final class LayoutRes {
        public static final int activity_web = R.layout.activity_web;
        /**
         * Named differently from its resource, push_activity_layout.
         */
        public static final int pushActivity = R.layout.push_activity_layout;
        public static final int fragment_home = R.layout.fragment_home;
        public static final int mainActivityLayout = R.layout.main_activity_layout;
        public static final int activity_video_cleaning = R.layout.activity_video_cleaning;
        public static final int activity_video_clean_completed = R.layout.activity_video_clean_completed;
        /**
         * Holds the same id as activity_video_clean_completed, so both names lead to one layout.
         */
        public static final int videoCleanCompletedLayout = R.layout.activity_video_clean_completed;
    }

    public static final class IdRes {
        public static final int adContainer = R.id.adContainer;
    }

    public static final class StringRes {
        public static final int permission_tip = R.string.permission_tip;
    }

    /**
     * Light and dark versions of the top and bottom icons, in pairs.
     */
    public static final class DrawableRes {
        public static final int ic_top_light = R.drawable.ic_top_light;
        public static final int ic_bottom_light = R.drawable.ic_bottom_light;
        public static final int ic_top_dark = R.drawable.ic_top_dark;
        public static final int ic_bottom_dark = R.drawable.ic_bottom_dark;
    }

    /**
     * One light and one dark color under their resource names.
     */
    public static final class ColorRes {
        public static final int color_white = R.color.color_white;
        public static final int color_dark = R.color.color_dark;
    }
}
