// Stand-in for the analytics service.
package analytics;

public final class AnalyticsService {
    public final AnalyticsScheduler scheduler = new AnalyticsScheduler();

    public static void requireInitialized(Object o) {
        if (o == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
