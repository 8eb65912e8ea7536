// Stand-in for WorkManager's worker wrapper.
package workimpl;

import futures.WorkFuture;

public final class WorkRunner {
    public static final String TAG = "WorkRunner";
    public workmodel.WorkEntry spec;
    public work.Worker worker;
    public final WorkFuture<Boolean> needsReschedule = new WorkFuture<>();
    public WorkFuture innerFuture;
    public work.WorkResult result;

    public void onWorkFinished() { needsReschedule.set(result == null); }
}
