// Stand-in for the config settings.
package com.google.android.gms.internal.ads;

public final class I_2 {
    public long a;
}
