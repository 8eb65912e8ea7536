// Stand-in for an EES event.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Objects;

public final class c_2 {
    public final String a;
    public final long b;
    public final HashMap c;

    public c_2(String a, long b, HashMap c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public boolean equals(Object o) { return o instanceof c_2 && Objects.equals(a, ((c_2) o).a) && b == ((c_2) o).b && Objects.equals(c, ((c_2) o).c); }
}
