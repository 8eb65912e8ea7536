// Stand-in for a config snapshot store.
package fetch;

import taskutil.TaskUtils;
import tasks.TaskImpl;

public final class ConfigCache {
    public ConfigSnapshot snapshot;

    public TaskImpl put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
        return TaskUtils.forResult(snapshot);
    }

    public TaskImpl get() {
        return TaskUtils.forResult(snapshot);
    }
}
