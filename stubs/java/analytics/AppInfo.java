// Stand-in for the analytics app metadata.
package analytics;

public final class AppInfo {
    public String packageName, appId;
}
