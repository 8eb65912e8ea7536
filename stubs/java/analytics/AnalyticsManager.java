// Stand-in for the analytics manager: keeps what it is sent.
package analytics;

public final class AnalyticsManager {
    public RemoteConfig config;
    public final EventConverter converter = new EventConverter();
    public final java.util.Vector events = new java.util.Vector();
    public final java.util.Hashtable properties = new java.util.Hashtable();
    private final AnalyticsLog log = new AnalyticsLog();

    public static void requireInit(Object o) { AnalyticsService.requireInitialized(o); }

    public void checkReady() { requireInit(config); }

    public AnalyticsLog logger() { return log; }

    public void logEventForApp(AnalyticsEvent event, String app) { events.add(new android.util.Pair(app, event)); }

    public void setConditional(ConditionalProperty p, AppInfo app) { properties.put(p.property.name, p); }

    public void clearConditional(ConditionalProperty p, AppInfo app) { properties.remove(p.property.name); }

    public void setUserProperty(UserProperty p, AppInfo app) { properties.put(p.name, p); }

    public void clearUserProperty(String name, AppInfo app) { properties.remove(name); }
}
