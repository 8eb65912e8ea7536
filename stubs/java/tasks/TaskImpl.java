// Stand-in for the task.
package tasks;

import java.util.Queue;
import java.util.concurrent.*;

public final class TaskImpl extends TaskResult {
    public final Queue<CompletionListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();
    public volatile boolean complete;
    public Object result;
    public Exception exception;

    /**
     * A second call overwrites the outcome, whereas Play services tasks throw
     * IllegalStateException on double completion.
     */
    public void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        flushListeners();
    }

    public void flushListeners() {
        CompletionListenerEntry entry;
        while (complete && (entry = listenerQueue.poll()) != null) {
            entry.deliver(this);
        }
    }

    public TaskImpl addOnCompleteListener(Executor executor, CompleteListener listener) {
        listenerQueue.add(new CompletionListenerEntry(executor, listener));
        flushListeners();
        return this;
    }

    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        return chain(executor, false, continuation);
    }

    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return chain(executor, true, task -> continuation.then(result));
    }

    /**
     * There is no cancelled state here, unlike Play services tasks.
     */
    private TaskImpl chain(Executor executor, boolean onSuccess, Continuation step) {
        TaskImpl next = new TaskImpl();
        addOnCompleteListener(executor, task -> {
            try {
                TaskImpl source = onSuccess && exception != null ? this : step.then(this);
                source.addOnCompleteListener(messaging.DirectExecutor.INSTANCE, t -> next.complete(source.result, source.exception));
            } catch (RuntimeException e) {
                next.complete(null, e);
            }
        });
        return next;
    }
}
