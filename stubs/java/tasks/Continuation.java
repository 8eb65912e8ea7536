// Stand-in for a task continuation.
package tasks;

public interface Continuation {
    TaskImpl then(TaskImpl task);
}
