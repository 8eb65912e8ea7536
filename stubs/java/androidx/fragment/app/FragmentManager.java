// Stand-in for the support fragment manager.
package androidx.fragment.app;

import java.util.HashMap;

public final class FragmentManager {
    private final HashMap<String, Fragment> fragments = new HashMap<>();
    private int state;

    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    public void add(Fragment fragment, String tag) {
        fragments.put(tag, fragment);
        for (int s = 1; s <= (state == 4 ? 1 : state); s++) {
            fragment.moveToState(s);
        }
    }

    public void moveToState(int state) {
        this.state = state;
        for (Fragment fragment : fragments.values().toArray(new Fragment[0])) {
            fragment.moveToState(state);
        }
    }
}
