// Stand-in for a cached ad signal.
package signals;

public final class CachedSignal {
    public long expiresAt;
    public String signal;
}
