// Stand-in for a crash report.
package crashdata;

public final class CrashReport {
    public String sessionId;
}
