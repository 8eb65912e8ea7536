// Stand-in for WorkManager's execution listener.
package workimpl;

public interface WorkCompletionListener {
    void onWorkDone(String id, boolean needsReschedule);
}
