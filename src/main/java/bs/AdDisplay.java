package bs;

import android.app.Activity;

/** A loaded ad. */
public interface AdDisplay {
    /** activity: where to show it; null shows it over the activity it was loaded for. */
    void show(Activity activity, RewardCallback callback);
}
