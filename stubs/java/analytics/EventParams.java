// Stand-in for an analytics event's parameters.
package analytics;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) { this.bundle = bundle; }

    public Bundle toBundle() { return new Bundle(bundle); }
}
