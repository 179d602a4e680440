package StatsSdk;

/**
 * The ad layer's name for the app's statistics; hands on to stats.StatsSdk.
 */
public class StatsClient {
    public static stats.StatsSdk getStatsSdk() {
        return stats.StatsSdk.getInstance();
    }
}
