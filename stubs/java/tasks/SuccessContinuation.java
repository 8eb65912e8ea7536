// Stand-in for a task success continuation.
package tasks;

public interface SuccessContinuation {
    TaskImpl then(Object result);
}
