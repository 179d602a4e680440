package com.zaldelix.trackingio;

import config.AltApiClient;

/**
 * The install's attribution: "organic" unless the settings' media_source, or for a run the system
 * property of that name, says otherwise. The channel is the same value.
 */
public class TrackingManager {
    private static final TrackingManager INSTANCE = new TrackingManager();

    private final String mediaSource = AltApiClient.setting("media_source", "organic");

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    public String getMediaSource() {
        return System.getProperty("media_source", mediaSource);
    }

    public String getChannel() {
        return getMediaSource();
    }
}
