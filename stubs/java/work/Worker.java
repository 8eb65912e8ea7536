// Stand-in for WorkManager's worker.
package work;

public interface Worker {
    futures.WorkFuture startWork();
}
