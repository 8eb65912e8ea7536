// Stand-in for the analytics consent types.
package analytics;

public enum ConsentType {
    ANALYTICS_STORAGE
}
