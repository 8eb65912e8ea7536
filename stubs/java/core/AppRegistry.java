// Stand-in for the app registry.
package core;

import config.ConfigComponent;

public final class AppRegistry {
    static AppRegistry instance;
    private final ConfigComponent config;

    AppRegistry(ConfigComponent config) {
        this.config = config;
    }

    public static AppRegistry getInstance() {
        return instance;
    }

    public Object get(Class type) {
        return type == ConfigComponent.class ? config : null;
    }
}
