// Stand-in for the analytics EES runtime cache.
package analytics;

public final class RuntimeCache extends java.util.concurrent.ConcurrentHashMap {
    public Object lookup(String packageName) { return get(packageName); }
}
