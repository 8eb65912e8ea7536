// Stand-in for the analytics network client.
package analytics;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class NetworkClient {
    public AnalyticsService service;

    public static byte[] readBody(HttpURLConnection connection) throws IOException {
        return connection.getInputStream().readAllBytes();
    }

    public AnalyticsScheduler scheduler() { return service.scheduler; }
}
