package com.zaldelix.ad;

/**
 * Events of an ad being shown: onSuccess when it shows, then onClick and onClose, or onError.
 */
public interface AdListener {
    void onSuccess();

    void onClick();

    void onClose();

    void onError();
}
