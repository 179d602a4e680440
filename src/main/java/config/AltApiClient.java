/*
 * Holds the app's settings in one static Properties table, loaded when the class is initialized.
 * Getters read keys from that table. Setters overwrite keys in memory only, so later reads in the
 * same process see the change but nothing is written back. Boolean switches go through flag, which
 * treats a missing key, or any text other than "true" (case ignored), as false.
 */
package config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings and account switches, read once from settings.properties beside this class.
 * appconfig.AltApiClient and account.AltApiClient hand on to this class. VIP is off until a
 * recovery sets it.
 */
public class AltApiClient {
    private static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = AltApiClient.class.getResourceAsStream("settings.properties")) {
            SETTINGS.load(in);
        } catch (IOException e) {
            // An IOException while loading fails class initialization, so every later use of the
            // class in the process throws NoClassDefFoundError.
            throw new IllegalStateException("settings.properties", e);
        }
    }

    public static String setting(String key, String defaultValue) {
        return SETTINGS.getProperty(key, defaultValue);
    }

    static boolean flag(String key) {
        return Boolean.parseBoolean(SETTINGS.getProperty(key));
    }

    public static boolean isPrimaryRegion() {
        return flag("primary_region");
    }

    /**
     * Unlike flag, this throws NumberFormatException if the key is missing or not a whole number;
     * getAppKey behaves the same way.
     */
    public static long getMaxWaitMillis() {
        return Long.parseLong(SETTINGS.getProperty("max_wait_millis"));
    }

    public static boolean isNatureErrorEnabled() {
        return flag("nature_error_enabled");
    }

    public static boolean isAdEnabled() {
        return flag("show_ad");
    }

    public static boolean isAdDisabled() {
        return !isAdEnabled();
    }

    public static boolean isShowSplash() {
        return flag("show_splash");
    }

    public static boolean isPremium() {
        return flag("vip");
    }

    public static long getAppKey() {
        return Long.parseLong(SETTINGS.getProperty("app_key"));
    }

    public static String getChannelId() {
        return SETTINGS.getProperty("channel_id");
    }

    public static void setShowSplash(boolean showSplash) {
        SETTINGS.setProperty("show_splash", String.valueOf(showSplash));
    }

    public static void setShowAd(boolean showAd) {
        SETTINGS.setProperty("show_ad", String.valueOf(showAd));
    }

    public static void setShowPay(boolean showPay) {
        SETTINGS.setProperty("show_pay", String.valueOf(showPay));
    }

    public static void setMaxTimes(int maxTimes) {
        SETTINGS.setProperty("max_times", String.valueOf(maxTimes));
    }

    public static void setVip(boolean vip) {
        SETTINGS.setProperty("vip", String.valueOf(vip));
    }
}
