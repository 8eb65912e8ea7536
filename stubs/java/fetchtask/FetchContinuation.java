// Stand-in for the config fetch step (no backend).
package fetchtask;

import fetch.*;
import java.util.HashMap;
import org.json.JSONObject;
import tasks.*;

public final class FetchContinuation implements Continuation {
    private final ConfigFetcher fetcher;
    private final long interval;

    public FetchContinuation(ConfigFetcher fetcher, long interval, HashMap headers) {
        this.fetcher = fetcher;
        this.interval = interval * 1000L;
    }

    public TaskImpl then(TaskImpl cached) {
        long now = System.currentTimeMillis();
        if (cached.result != null && now - fetcher.settings.prefs.getLong("last_fetch_time", 0L) < interval) {
            return cached;
        }
        fetcher.settings.prefs.edit().putLong("last_fetch_time", now).apply();
        // Stores an empty JSON snapshot rather than fetching values, and the headers passed to the
        // constructor are never used.
        return fetcher.fetchedCache.put(new ConfigSnapshot(new JSONObject(), now));
    }
}
