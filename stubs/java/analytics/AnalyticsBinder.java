// Stand-in for the analytics service binder.
package analytics;

public final class AnalyticsBinder {
    public AnalyticsManager manager;

    public void logEvent(AnalyticsEvent event, AppInfo app) { manager.logEventForApp(event, app.packageName); }
}
