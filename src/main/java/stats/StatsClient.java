package stats;

import java.util.Map;

/**
 * Reports of the task platform; hands on to StatsSdk.
 */
public class StatsClient {
    private static final StatsClient INSTANCE = new StatsClient();

    public static StatsClient getInstance() {
        return INSTANCE;
    }

    public void report(String event, Map<String, Object> data, Object options) {
        StatsSdk.getInstance().track(event, data, options);
    }
}
