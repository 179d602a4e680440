package com.zaldelix.ad;

import android.view.View;

/**
 * Listener for a native ad: onSuccess(View) hands over the ad's view for the caller's container.
 */
public interface NativeAdListener extends AdListener {
    @Override
    default void onSuccess() {

    }

    void onSuccess(View view);
}
