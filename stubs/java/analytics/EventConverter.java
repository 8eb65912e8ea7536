// Stand-in for the analytics event converter.
package analytics;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.EesEvent;
import java.util.HashMap;

public final class EventConverter {
    public static HashMap toMap(Bundle bundle, boolean deep) {
        HashMap map = new HashMap();
        for (String k : bundle.keySet()) {
            Object v = bundle.get(k);
            map.put(k, deep && v instanceof Bundle ? toMap((Bundle) v, true) : v);
        }
        return map;
    }

    public static AnalyticsEvent fromEesEvent(EesEvent event) {
        Bundle b = new Bundle();
        event.params.forEach((k, v) -> b.putSerializable((String) k, (java.io.Serializable) v));
        return new AnalyticsEvent(event.name, new EventParams(b), "app", event.timestamp);
    }
}
