package com.zaldelix.ad;

/**
 * Adds a required reward callback and an optional skip callback that does nothing by default.
 */
public interface IncentiveAdListener extends AdListener {
    default void onSkipped() {

    }

    void onIncentive();
}
