package com.zaldelix.clean.storage;

import android.content.Context;

/**
 * The app's storage facade; the home builds one on the application context.
 */
public interface IAppStorage {

    class Builder {
        public IAppStorage build(Context context) {
            return new IAppStorage() {
            };
        }
    }
}
