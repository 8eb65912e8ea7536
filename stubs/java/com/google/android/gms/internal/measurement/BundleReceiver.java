// Stand-in for the measurement result receiver.
package com.google.android.gms.internal.measurement;

public interface BundleReceiver {
    void send(android.os.Bundle result);
}
