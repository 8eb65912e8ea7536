// Stand-in for the config activation step.
package config;

import fetch.ConfigSnapshot;
import taskutil.TaskUtils;
import tasks.*;

public final class ActivateContinuation implements SuccessContinuation {
    private final RemoteConfig config;

    public ActivateContinuation(RemoteConfig config) {
        this.config = config;
    }

    public TaskImpl then(Object result) {
        ConfigSnapshot fetched = config.fetchHandler.fetchedCache.snapshot, active = config.activeCache.snapshot;
        boolean newer = fetched != null && (active == null || fetched.fetchTime > active.fetchTime);
        if (newer) {
            config.activeCache.put(fetched);
        }
        return TaskUtils.forResult(newer);
    }
}
