// Stand-in for the messaging service client; no server, so requests are kept.
package messaging;

import android.content.Context;
import java.util.List;
import java.util.Vector;

public final class MessengerClient {
    private static MessengerClient instance;
    public final List sent = new Vector();
    public int nextRequestId;

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerClient();
        }
        return instance;
    }

    public tasks.TaskResult send(OneWayRequest request) {
        sent.add(request);
        // The task is already completed with null and does not wait for the service.
        return taskutil.CompletedTasks.of(null);
    }
}
