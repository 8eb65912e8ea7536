// Stand-in for the config settings writer.
package callables;

import com.google.android.gms.internal.ads.ConfigSettings;
import config.RemoteConfig;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    private final RemoteConfig config;
    private final ConfigSettings settings;

    public ConfigCallable(RemoteConfig config, int kind, ConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    public Object call() {
        config.fetchHandler.settings.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
