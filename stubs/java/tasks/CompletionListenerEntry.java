// Stand-in for a queued completion listener.
package tasks;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry {
    private final Executor executor;
    private final CompleteListener listener;
    public boolean cancelled;

    public CompletionListenerEntry(Executor executor, CompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(TaskResult task) {
        executor.execute(() -> {
            if (!cancelled) {
                listener.onComplete(task);
            }
        });
    }
}
