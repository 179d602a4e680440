/*
 * Static access to the single config.MainFragmentProvider instance.
 */
package provider;

/**
 * Hands on to config.MainFragmentProvider.
 */
public class MainFragmentProvider {
    public static config.MainFragmentProvider getInstance() {
        return config.MainFragmentProvider.getProvider();
    }
}
