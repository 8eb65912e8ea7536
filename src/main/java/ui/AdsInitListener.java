// Called back when the ads SDK has initialised.
package ui;

import android.util.Log;

public final class AdsInitListener {
    /**
     * Only logs the initialisation; it takes no status argument.
     */
    public void onInitialized() {
        Log.i("Ads", "Mobile ads initialised");
    }
}
