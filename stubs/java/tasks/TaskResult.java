// Stand-in for the task type.
package tasks;

import java.util.concurrent.Executor;

public abstract class TaskResult {
    public abstract TaskResult addOnCompleteListener(Executor executor, CompleteListener listener);
}
