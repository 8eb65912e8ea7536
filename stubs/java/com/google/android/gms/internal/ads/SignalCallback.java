// Stand-in for the ads SDK's signal-generation callback.
package com.google.android.gms.internal.ads;

public interface SignalCallback extends querying.QueryCallback {
}
