// Stand-in for the mediation paid-event listener.
package com.google.ads.mediation;

import ads.LoadCallback;

public final class AdapterPaidEventListener {
    public final LoadCallback callback;

    public AdapterPaidEventListener(LoadCallback callback) {
        this.callback = callback;
    }
}
