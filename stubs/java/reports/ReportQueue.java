// Stand-in for the crash reporter's send queue; no server, so reports are kept.
package reports;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReportQueue {
    public final List sent = new Vector();
    public final Limiter limiter = new Limiter();
    public double ratePerMinute = 60;
    public double base = 2;

    public void sendReport(crashdata.CrashReport report, tasks.TaskSource source) {
        sent.add(report);
    }

    public int attemptCount() {
        return sent.size();
    }

    public static final class Limiter {
        public final AtomicInteger counter = new AtomicInteger();
    }
}
