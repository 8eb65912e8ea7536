// Stand-in for WorkManager's processor: keeps the work it starts.
package workimpl;

public final class Processor extends java.util.HashMap {
    public synchronized void startWork(String id, shared.EventRecord extras) { put(id, extras); }
}
