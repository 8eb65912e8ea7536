// Stand-in for the analytics service connector (also its prefs, id store, utils).
package analytics;

public final class ServiceConnector {
    public RemoteAnalyticsService service;
    public final java.util.Map.Entry appInstanceId = new java.util.AbstractMap.SimpleEntry("appInstanceId", null);
    public final java.util.EnumSet granted = java.util.EnumSet.allOf(ConsentType.class);
    public volatile String storedId;
    public long refreshedAt;
    private final AnalyticsLog log = new AnalyticsLog();

    public ServiceConnector prefs() { return this; }

    public ServiceConnector consent() { return this; }

    public ServiceConnector idStore() { return this; }

    public ServiceConnector utils() { return this; }

    public AnalyticsLog logger() { return log; }

    public boolean isGranted(ConsentType type) { return granted.contains(type); }

    public void setAppInstanceId(String id) { storedId = id; }

    public void refreshState() { refreshedAt = System.currentTimeMillis(); }

    public void sendString(String value, com.google.android.gms.internal.measurement.BundleReceiver receiver) {
        android.os.Bundle b = new android.os.Bundle();
        b.putString("r", value);
        receiver.send(b);
    }
}
