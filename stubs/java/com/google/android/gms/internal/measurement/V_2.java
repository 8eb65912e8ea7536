// Stand-in for the measurement result receiver.
package com.google.android.gms.internal.measurement;

public interface V_2 {
    void a(android.os.Bundle result);
}
