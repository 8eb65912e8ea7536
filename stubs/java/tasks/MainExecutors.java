// Stand-in for the main thread executor.
package tasks;

import android.os.*;
import java.util.concurrent.Executor;

public final class MainExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
}
