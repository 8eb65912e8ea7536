// Stand-in for the mediation paid-event listener.
package com.google.ads.mediation;

import ads.LoadCallback;

public final class d {
    public final LoadCallback callback;

    public d(LoadCallback callback) {
        this.callback = callback;
    }
}
