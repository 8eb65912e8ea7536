// Stand-in for the analytics EES config.
package analytics;

import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfig {
    public final ConcurrentHashMap eesConfigs = new ConcurrentHashMap();
    public final RuntimeCache eesRuntimes = new RuntimeCache();
}
