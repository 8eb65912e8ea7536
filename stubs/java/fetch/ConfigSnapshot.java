// Stand-in for a config snapshot.
package fetch;

import com.google.android.gms.internal.ads.XF;
import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject values;
    public final long fetchTime;

    public ConfigSnapshot(JSONObject values, long fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }

    public static XF newBuilder() {
        return new XF();
    }
}
