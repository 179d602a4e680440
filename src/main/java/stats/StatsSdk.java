package stats;

import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's statistics: each event is kept in order, with a copy of its properties, for the app
 * to read back through events(), and logged. StatsSdk.StatsClient and stats.StatsClient hand on
 * to this class.
 */
public class StatsSdk {
    private static final StatsSdk INSTANCE = new StatsSdk();

    private final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    public static StatsSdk getInstance() {
        return INSTANCE;
    }

    /** options: the caller's delivery options; none are used, every caller passes null. */
    public synchronized void track(String event, Map<String, Object> properties, Object options) {
        events.add(new AbstractMap.SimpleImmutableEntry<>(event, Collections.unmodifiableMap(new HashMap<>(properties))));
        Log.i("StatsSdk", event + " " + properties);
    }

    public void trackPage(String page) {
        track("page_view", Collections.singletonMap("page", page), null);
    }

    public synchronized List<Map.Entry<String, Map<String, Object>>> events() {
        return new ArrayList<>(events);
    }
}
