// Stand-in for an EES runtime.
package com.google.android.gms.internal.measurement;

public final class EesRuntime {
    public final shared.EventRecord record = new shared.EventRecord();
    public EesConfig config;

    public boolean evaluate(EesEvent e) throws EesException {
        if (e.name == null) {
            throw new EesException();
        }
        String to = config.renames.get(e.name);
        record.original = e;
        record.current = to == null ? e : new EesEvent(to, e.timestamp, e.params);
        return to != null;
    }
}
