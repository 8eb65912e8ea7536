// Stand-in for the loaded ad's client.
package adclient;

import android.os.RemoteException;

public final class AdClient {
    public PaidEventListenerWrapper paidEventListener;

    public void setPaidEventListener(PaidEventListenerWrapper listener) throws RemoteException {
        paidEventListener = listener;
    }
}
