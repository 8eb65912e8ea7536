// Stand-in for the config fetch handler.
package fetch;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConfigFetcher {
    public static final long DEFAULT_MIN_FETCH_INTERVAL = 43200L;
    public final FetchSettings settings;
    public final HashMap customHeaders = new HashMap();
    public final ConfigCache fetchedCache = new ConfigCache();
    public final Executor executor;

    public ConfigFetcher(FetchSettings settings, Executor executor) {
        this.settings = settings;
        this.executor = executor;
    }
}
