// Stand-in for WorkManager's foreground dispatcher.
package foreground;

public final class ForegroundDispatcher {
    public final Object lock = new Object();
    public final java.util.HashMap entriesById = new java.util.HashMap();
    public final java.util.HashSet trackedEntries = new java.util.HashSet();
    public final ConstraintsTracker constraintsTracker = new ConstraintsTracker();
}
