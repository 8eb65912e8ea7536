// Stand-in for the inline executor.
package executors;

public final class ImmediateExecutor {
    public static final java.util.concurrent.Executor INSTANCE = messaging.DirectExecutor.INSTANCE;
}
