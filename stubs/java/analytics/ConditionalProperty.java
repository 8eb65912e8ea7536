// Stand-in for an analytics conditional user property.
package analytics;

public final class ConditionalProperty {
    public UserProperty property;
}
