// Stand-in for the fragment operation's final-state setter.
package fragmentstate;

import android.view.View;
import android.view.ViewGroup;

public final class FinalStateApplier {
    public enum State { REMOVED, VISIBLE, GONE, INVISIBLE }

    public static void apply(View view, State state) {
        if (state != State.REMOVED) {
            view.setVisibility(state == State.VISIBLE ? View.VISIBLE : state == State.GONE ? View.GONE : View.INVISIBLE);
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
