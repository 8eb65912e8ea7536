// Stand-in for the ads SDK's shared registry.
package registry;

import holders.SharedHolder;

public final class AdRegistry {
    public static final SharedHolder SHARED = new SharedHolder();
}
