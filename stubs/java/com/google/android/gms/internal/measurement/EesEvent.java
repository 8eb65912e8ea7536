// Stand-in for an EES event.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Objects;

public final class EesEvent {
    public final String name;
    public final long timestamp;
    public final HashMap params;

    public EesEvent(String name, long timestamp, HashMap params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    public boolean equals(Object o) { return o instanceof EesEvent && Objects.equals(name, ((EesEvent) o).name) && timestamp == ((EesEvent) o).timestamp && Objects.equals(params, ((EesEvent) o).params); }
}
