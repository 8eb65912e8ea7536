// Stand-in for WorkManager's work spec.
package workmodel;

public final class WorkEntry {
    public String workerClassName;
    public boolean constrained;

    public boolean hasConstraints() { return constrained; }
}
