// Stand-in for WorkManager's settable future.
package futures;

import java.util.concurrent.CompletableFuture;

public class WorkFuture<V> extends CompletableFuture<V> {
    public boolean set(V value) { return complete(value); }

    public boolean setException(Throwable t) { return completeExceptionally(t); }

    /**
     * Returns void, unlike WorkManager's boolean setFuture.
     */
    public void setFuture(WorkFuture<? extends V> other) {
        other.whenComplete((v, t) -> {
            if (t == null) {
                complete(v);
            } else {
                completeExceptionally(t);
            }
        });
    }
}
