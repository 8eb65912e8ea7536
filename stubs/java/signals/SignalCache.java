// Stand-in for the ads SDK's signal cache.
package signals;

import android.util.Pair;
import android.webkit.ValueCallback;
import java.util.HashMap;

public final class SignalCache {
    public final HashMap cached = new HashMap();
    public final HashMap pending = new HashMap();

    public void deliver(CachedSignal signal, Pair waiter, boolean unused) {
        ((ValueCallback) waiter.first).onReceiveValue(signal.signal);
    }
}
