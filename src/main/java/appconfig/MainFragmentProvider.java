/*
 * Gives the appconfig package a static route to the provider that config returns.
 */
package appconfig;

/**
 * Hands on to config.MainFragmentProvider.
 */
public class MainFragmentProvider {
    public static config.MainFragmentProvider getProvider() {
        return config.MainFragmentProvider.getProvider();
    }
}
