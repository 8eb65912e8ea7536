// Stand-in for WorkManager's core.
package workimpl;

public final class WorkManagerCore {
    public final Processor processor = new Processor();
}
