// Stand-in for the paid-event listener wrapper.
package adclient;

import com.google.ads.mediation.AdapterPaidEventListener;

public final class PaidEventListenerWrapper {
    public final AdapterPaidEventListener listener;

    public PaidEventListenerWrapper(AdapterPaidEventListener listener) {
        this.listener = listener;
    }
}
