// Stand-in for the paid-event listener wrapper.
package adclient;

import com.google.ads.mediation.d;

public final class PaidEventListenerWrapper {
    public final d listener;

    public PaidEventListenerWrapper(d listener) {
        this.listener = listener;
    }
}
