// Stand-in for a task completion listener.
package tasks;

public interface CompleteListener {
    void onComplete(TaskResult task);
}
