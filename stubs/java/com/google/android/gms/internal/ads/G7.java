// Stand-in for the ads SDK's signal-generation callback.
package com.google.android.gms.internal.ads;

public interface G7 extends querying.QueryCallback {
}
