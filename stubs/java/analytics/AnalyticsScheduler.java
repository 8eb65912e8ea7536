// Stand-in for the analytics worker thread.
package analytics;

public final class AnalyticsScheduler {
    private volatile Thread worker;
    private final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor(r -> worker = new Thread(r, "analytics"));

    public void post(Runnable task) { executor.execute(task); }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Not on worker thread");
        }
    }
}
