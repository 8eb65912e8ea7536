// Stand-in for the remote analytics service.
package analytics;

public interface RemoteAnalyticsService {
    String getAppInstanceId(AppInfo app) throws android.os.RemoteException;
}
