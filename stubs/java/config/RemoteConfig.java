// Stand-in for the remote config client.
package config;

import android.content.Context;
import fetch.*;
import java.util.concurrent.*;

public final class RemoteConfig {
    public final Executor executor = Executors.newCachedThreadPool();
    public final Context context;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigCache activeCache = new ConfigCache();
    public final ConfigFetcher fetchHandler;

    public RemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetcher(new FetchSettings(context), executor);
    }

    public String getString(String key) {
        ConfigSnapshot active = activeCache.snapshot;
        ConfigSnapshot values = active != null && active.values.has(key) ? active : defaultsCache.snapshot;
        return values == null ? "" : values.values.optString(key);
    }
}
