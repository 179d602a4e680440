package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import appconfig.AltApiClient;

/**
 * App-wide state of the ad and push settings.
 */
public class AdViewModel extends AndroidViewModel {

    /** Whether the app's notifications are on; read again each time a screen starts watching it,
     * e.g. on coming back from the system settings. */
    private final MutableLiveData<Boolean> pushEnabled = new MutableLiveData<Boolean>() {
        @Override
        protected void onActive() {
            setValue(NotificationManagerCompat.from(getApplication()).areNotificationsEnabled());
        }
    };

    public AdViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getPushEnabled() {
        return pushEnabled;
    }

    /**
     * Whether the home's task entry is usable: its tasks pay through ads, so it follows the ad
     * switch as it stands when asked.
     */
    public LiveData<Boolean> scanEnabledLive() {
        return new MutableLiveData<>(AltApiClient.isAdEnabled());
    }

    /**
     * Opens the system's notification settings of this app.
     */
    public void openPushSettings() {
        Application app = getApplication();
        app.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
