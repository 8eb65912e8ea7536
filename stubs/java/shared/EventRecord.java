// Stand-in for the EES event record (also WorkManager's run extras).
package shared;

import java.util.ArrayList;

public final class EventRecord {
    public Object current, original;
    public final ArrayList created = new ArrayList();
}
