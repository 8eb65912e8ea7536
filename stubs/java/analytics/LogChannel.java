// Stand-in for the analytics log channel.
package analytics;

import android.util.Log;

public final class LogChannel {
    private final int priority;

    public LogChannel(int priority) { this.priority = priority; }

    public void log(String msg) { Log.println(priority, "FA", msg); }

    public void logValue(Object a, String msg) { log(msg + ": " + a); }

    public void logValues(Object a, Object b, String msg) { log(msg + ": " + a + ", " + b); }
}
