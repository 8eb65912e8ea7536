// Stand-in for the callback host fragment.
package app.task;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class CallbackFragment extends Fragment {
    public int lifecycleState;
    public Bundle savedState;
}
