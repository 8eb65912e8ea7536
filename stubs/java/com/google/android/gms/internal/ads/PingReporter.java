// Stand-in for the ads SDK's ping reporter; no server, so pings are kept.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class PingReporter {
    public final Map baseParams = new ConcurrentHashMap();
    public final List sent = new Vector();

    public void send(Map params, boolean unused) {
        sent.add(params);
    }
}
