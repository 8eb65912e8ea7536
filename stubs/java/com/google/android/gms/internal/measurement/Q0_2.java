// Stand-in for an EES config.
package com.google.android.gms.internal.measurement;

public final class Q0_2 {
    public final java.util.HashMap<String, String> renames = new java.util.HashMap<>();

    public int q() { return renames.size(); }
}
