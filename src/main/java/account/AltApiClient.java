package account;

/**
 * The account's switches; hands on to config.AltApiClient.
 */
public class AltApiClient {
    public static boolean isAdDisabled() {
        return config.AltApiClient.isAdDisabled();
    }

    public static boolean isPremium() {
        return config.AltApiClient.isPremium();
    }
}
