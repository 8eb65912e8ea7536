// Stand-in for the config snapshot builder.
package com.google.android.gms.internal.ads;

import fetch.ConfigSnapshot;
import org.json.*;

public final class XF {
    public JSONObject b = new JSONObject();

    public ConfigSnapshot a() throws JSONException {
        return new ConfigSnapshot(new JSONObject(b.toString()), 0L);
    }
}
