// Stand-in for a config snapshot.
package fetch;

import com.google.android.gms.internal.ads.SnapshotBuilder;
import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject values;
    public final long fetchTime;

    public ConfigSnapshot(JSONObject values, long fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }

    public static SnapshotBuilder newBuilder() {
        return new SnapshotBuilder();
    }
}
