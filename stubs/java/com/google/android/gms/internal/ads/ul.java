// Stand-in for the ads SDK's ping reporter; no server, so pings are kept.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ul {
    public final Map a = new ConcurrentHashMap();
    public final List sent = new Vector();

    public void a(Map params, boolean unused) {
        sent.add(params);
    }
}
