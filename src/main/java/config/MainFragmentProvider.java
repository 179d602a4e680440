package config;

import android.content.Intent;

/**
 * Which main screen the app shows, from the settings: the nature tools (com.zaldelix.mote) or the
 * cleaner, and whether the app runs in store-review mode. appconfig.MainFragmentProvider and
 * provider.MainFragmentProvider hand on to this class.
 */
public class MainFragmentProvider {
    private static final MainFragmentProvider PROVIDER = new MainFragmentProvider();

    public static MainFragmentProvider getProvider() {
        return PROVIDER;
    }

    /** A run may override the setting with the system property of its name (-Dnature_mode=false). */
    public boolean isNatureMode() {
        return Boolean.parseBoolean(System.getProperty("nature_mode", String.valueOf(AltApiClient.flag("nature_mode"))));
    }

    public boolean isReviewMode() {
        return AltApiClient.flag("review_mode");
    }

    /**
     * The Intent that opens the main screen of the mode; the caller starts it. Named by class, as
     * the screens live in the app's other modules.
     */
    public Intent openMainFragment() {
        return new Intent().setClassName("com.syvonor.gongju", isNatureMode()
                ? "com.zaldelix.mote.ui.activities.Main" : "com.zaldelix.clean.ui.activities.MainActivity");
    }
}
