// Stand-in for an analytics user property.
package analytics;

public final class UserProperty {
    public String name;
    public Object value;

    public Object value() { return value; }
}
