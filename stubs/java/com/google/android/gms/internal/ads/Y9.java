// Stand-in for the ads SDK's event listener.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public interface Y9 {
    void a(String event, HashMap params);
}
