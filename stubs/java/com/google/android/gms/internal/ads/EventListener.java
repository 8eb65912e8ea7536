// Stand-in for the ads SDK's event listener.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public interface EventListener {
    void onEvent(String event, HashMap params);
}
