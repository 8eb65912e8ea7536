// Stand-in for the remote config component.
package config;

import android.content.Context;

public final class ConfigComponent {
    private final RemoteConfig config;

    public ConfigComponent(Context context) {
        config = new RemoteConfig(context);
    }

    public RemoteConfig getDefault() {
        return config;
    }
}
