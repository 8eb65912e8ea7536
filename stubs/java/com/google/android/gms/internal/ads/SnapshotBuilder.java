// Stand-in for the config snapshot builder.
package com.google.android.gms.internal.ads;

import fetch.ConfigSnapshot;
import org.json.*;

public final class SnapshotBuilder {
    public JSONObject defaults = new JSONObject();

    public ConfigSnapshot build() throws JSONException {
        return new ConfigSnapshot(new JSONObject(defaults.toString()), 0L);
    }
}
