// Stand-in for the insets animation's dispatch to a view tree; records each view's start.
package viewsupport;

import android.view.View;
import android.view.ViewGroup;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewCallbacks {
    public static final Map started = new WeakHashMap();

    public static void dispatchStart(View view, shared.AnimationBounds bounds) {
        started.put(view, bounds);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), bounds);
            }
        }
    }
}
