// Stand-in for the completed task helper.
package taskutil;

public final class CompletedTasks {
    public static tasks.TaskResult of(Object result) {
        return TaskUtils.forResult(result);
    }
}
