// Stand-in for the action run after a response is delivered.
package tasks;

public interface PendingAction {
    void run();
}
