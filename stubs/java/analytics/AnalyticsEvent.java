// Stand-in for an analytics event.
package analytics;

public final class AnalyticsEvent {
    public final String name, origin;
    public final EventParams params;
    public final long timestamp;

    public AnalyticsEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public String toString() { return "origin=" + origin + ",name=" + name + ",params=" + params.bundle; }
}
