// Stand-in for the ads SDK's event recorder.
package com.google.android.gms.internal.ads;

import android.util.Pair;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public final class EventRecorder implements EventListener {
    public final List events = new Vector();

    public void onEvent(String event, HashMap params) {
        events.add(Pair.create(event, params));
    }
}
