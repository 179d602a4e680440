/*
 * Holds build and integration settings as compile-time constants: package and build-type
 * identifiers, a debug flag, a server base address, four ad slot identifiers, a channel code and a
 * WeChat app id.
 */
package com.zaldelix.camera.task;

public final class TaskConstants {
    public static final String packageName = "com.zaldelix.camera.task";
    public static final String buildType = "release";
    public static final boolean isDebug = false;
    public static final String serverUrl = "https://tasks.example/api/";
    public static final String primaryAdId = "AD_SLOT_ID_1";
    public static final String fallbackAdId = "AD_SLOT_ID_2";
    public static final String defaultAdId = "AD_SLOT_ID_3";
    public static final String alternateAdId = "AD_SLOT_ID_4";
    public static final String channelCode = "070";
    public static final String weixinAppId = "aaaa";
}
