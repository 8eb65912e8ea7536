// Stand-in for the direct executor.
package messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    public void execute(Runnable task) {
        task.run();
    }
}
