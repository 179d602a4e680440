package com.zaldelix.ad;

/**
 * Result of a load: the ad to show, or an error.
 */
public interface AdLoadListener {
    void onError();

    void onSuccess(Ad ad);
}
