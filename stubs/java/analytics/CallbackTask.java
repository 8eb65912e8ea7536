// Stand-in for the analytics fetch callback.
package analytics;

import java.io.IOException;

public final class CallbackTask implements Runnable {
    public Object source;
    public int responseCode;
    public IOException error;
    public byte[] body;

    public CallbackTask(int unused) {
    }

    public void run() { android.util.Log.d("FA", "Fetched " + responseCode + ", " + error); }
}
