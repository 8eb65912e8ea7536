// Stand-in for the support activity.
package appbase;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

public class CompatActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        fragments.moveToState(1);
    }

    protected void onStart() {
        super.onStart();
        fragments.moveToState(2);
    }

    protected void onResume() {
        super.onResume();
        fragments.moveToState(3);
    }

    protected void onStop() {
        super.onStop();
        fragments.moveToState(4);
    }
}
