// Stand-in for the measurement job service's callbacks.
package analytics;

public interface JobCallbacks {
    void onJobFinished(android.app.job.JobParameters params);
}
