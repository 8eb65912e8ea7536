// Stand-in for the config settings writer.
package callables;

import com.google.android.gms.internal.ads.I_2;
import config.RemoteConfig;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    private final RemoteConfig config;
    private final I_2 settings;

    public ConfigCallable(RemoteConfig config, int kind, I_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    public Object call() {
        config.fetchHandler.settings.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
