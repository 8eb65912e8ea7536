// Stand-in for a config step with an empty result.
package continuations;

import taskutil.TaskUtils;
import tasks.*;

public final class ConfigContinuation implements SuccessContinuation {
    public ConfigContinuation(int kind) {
    }

    public TaskImpl then(Object result) {
        return TaskUtils.forResult(null);
    }
}
