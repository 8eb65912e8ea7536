// Stand-in for an EES config.
package com.google.android.gms.internal.measurement;

public final class EesConfig {
    public final java.util.HashMap<String, String> renames = new java.util.HashMap<>();

    public int ruleCount() { return renames.size(); }
}
