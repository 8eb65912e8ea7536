// Stand-in for WorkManager's logger.
package work;

import android.util.Log;

public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() { return INSTANCE; }

    /**
     * Never filters by level, unlike WorkManager's configured logger.
     */
    public void debug(String tag, String msg) { Log.d(tag, msg); }

    public void error(String tag, String msg) { Log.e(tag, msg); }

    public void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }

    public void warning(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }
}
