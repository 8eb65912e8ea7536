// Stand-in for the analytics logger.
package analytics;

public final class AnalyticsLog {
    public final LogChannel error = new LogChannel(6);
    public final LogChannel info = new LogChannel(4);
    public final LogChannel trace = new LogChannel(3);
    public final LogChannel verbose = new LogChannel(2);
}
