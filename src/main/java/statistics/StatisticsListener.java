package statistics;

import java.util.Map;

/** Receives the task SDK's statistics events. */
public interface StatisticsListener {
    void post(String key, Map<String, String> parameter);
}
