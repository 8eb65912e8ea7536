// Stand-in for the ads SDK's logger.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
