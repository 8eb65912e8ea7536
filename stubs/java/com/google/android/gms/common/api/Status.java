// Stand-in for the services' result status.
package com.google.android.gms.common.api;

public final class Status {
    public final int t;
    public final String u;

    public Status(int t, String u) {
        this.t = t;
        this.u = u;
    }
}
