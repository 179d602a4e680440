package com.zaldelix.clean.model;

/**
 * The server's answer to a VIP recovery: whether a paid VIP was found and, if so, the account's
 * switches. An empty answer means not recovered.
 */
public class RecoverVipRes {

    public boolean recoverStatus;

    public AppUserInfo appUserInfo;

    public static class AppUserInfo {
        public boolean showSplash;
        public boolean showAd;
        public boolean showPay;
        public int maxTimes;
    }
}
