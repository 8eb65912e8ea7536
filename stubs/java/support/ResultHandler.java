// Stand-in for the services' main-thread handler.
package support;

import android.os.Handler;
import android.os.Looper;

public final class ResultHandler extends Handler {
    public ResultHandler(int unused) {
        super(Looper.getMainLooper());
    }
}
