// Stand-in for the support fragment.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    public boolean mRemoving;
    public View mView;

    public void moveToState(int state) {
    }
}
