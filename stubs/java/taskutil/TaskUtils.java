// Stand-in for the task helpers.
package taskutil;

import java.util.concurrent.*;
import tasks.TaskImpl;

public final class TaskUtils {
    public static TaskImpl call(Executor executor, Callable callable) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.complete(result, null);
        return task;
    }
}
