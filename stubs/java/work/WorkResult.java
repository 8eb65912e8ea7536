// Stand-in for WorkManager's worker result.
package work;

public final class WorkResult {
}
