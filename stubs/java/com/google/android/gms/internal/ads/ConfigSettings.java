// Stand-in for the config settings.
package com.google.android.gms.internal.ads;

public final class ConfigSettings {
    public long minimumFetchIntervalInSeconds;
}
