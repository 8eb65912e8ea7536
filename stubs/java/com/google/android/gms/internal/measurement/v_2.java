// Stand-in for an EES runtime.
package com.google.android.gms.internal.measurement;

public final class v_2 {
    public final shared.EventRecord c = new shared.EventRecord();
    public Q0_2 config;

    public boolean b(c_2 e) throws K_2 {
        if (e.a == null) {
            throw new K_2();
        }
        String to = config.renames.get(e.a);
        c.original = e;
        c.current = to == null ? e : new c_2(to, e.b, e.c);
        return to != null;
    }
}
