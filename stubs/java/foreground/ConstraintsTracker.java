// Stand-in for WorkManager's constraints tracker.
package foreground;

import java.util.Collection;

public final class ConstraintsTracker extends java.util.ArrayList {
    public synchronized void replace(Collection specs) {
        clear();
        addAll(specs);
    }
}
