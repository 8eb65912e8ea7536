// Stand-in for a named service feature.
package common;

public final class Feature {
    private final String name;

    public Feature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
