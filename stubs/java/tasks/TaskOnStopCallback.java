// Stand-in for the callback that drops listeners on stop.
package tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import java.util.ArrayList;
import lifecycle.SupportLifecycleFragmentImpl;

public final class TaskOnStopCallback extends LifecycleCallback {
    private final ArrayList<CompletionListenerEntry> entries = new ArrayList<>();

    public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public void add(CompletionListenerEntry entry) {
        entries.add(entry);
    }

    public void onStop() {
        for (CompletionListenerEntry entry : entries) {
            entry.cancelled = true;
        }
        entries.clear();
    }
}
