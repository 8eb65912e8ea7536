// Stand-in for the lifecycle fragment.
package lifecycle;

import app.task.*;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import java.util.*;

public final class SupportLifecycleFragmentImpl extends CallbackFragment {
    public static final WeakHashMap FRAGMENTS = new WeakHashMap();
    public final HashMap<String, LifecycleCallback> callbacks = new HashMap<>();

    public void addCallback(String name, LifecycleCallback callback) {
        // A repeated name replaces the earlier callback, whereas Play services' fragment throws
        // IllegalArgumentException.
        callbacks.put(name, callback);
        if (lifecycleState > 0) {
            tasks.MainExecutors.MAIN_THREAD.execute(new TaskRunner(this, callback, name, 0));
        }
    }

    public void moveToState(int state) {
        lifecycleState = state;
        for (LifecycleCallback callback : callbacks.values()) {
            switch (state) {
                case 1 -> callback.onCreate(null);
                case 2 -> callback.onStart();
                case 3 -> callback.onResume();
                default -> callback.onStop();
            }
        }
    }
}
