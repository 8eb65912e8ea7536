// Stand-in for WorkManager's database: specs by id.
package androidx.work.impl;

import java.util.concurrent.ConcurrentHashMap;
import workmodel.WorkEntry;

public class WorkDatabase extends ConcurrentHashMap<String, WorkEntry> {
    public WorkDatabase workSpecDao() { return this; }

    public WorkEntry getWorkSpec(String id) { return get(id); }
}
