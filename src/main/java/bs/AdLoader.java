package bs;

import android.app.Activity;
import android.view.ViewGroup;

/** The task SDK's ad loader: loads the ad of a position of the task page, shown over activity. */
public interface AdLoader {
    /** container: where an ad that shows in the page goes; null for an ad with its own screen. */
    void load(AdCallback callback, int position, ViewGroup container, Activity activity);
}
