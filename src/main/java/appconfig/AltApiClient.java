package appconfig;

/**
 * The ad switches of the app's settings; hands on to config.AltApiClient.
 */
public class AltApiClient {
    public static boolean isPrimaryRegion() {
        return config.AltApiClient.isPrimaryRegion();
    }

    public static long getMaxWaitMillis() {
        return config.AltApiClient.getMaxWaitMillis();
    }

    public static boolean isNatureErrorEnabled() {
        return config.AltApiClient.isNatureErrorEnabled();
    }

    public static boolean isAdEnabled() {
        return config.AltApiClient.isAdEnabled();
    }
}
