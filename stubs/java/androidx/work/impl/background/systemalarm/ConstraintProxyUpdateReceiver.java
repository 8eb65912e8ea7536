// Stand-in for WorkManager's proxy update receiver's tag.
package androidx.work.impl.background.systemalarm;

public final class ConstraintProxyUpdateReceiver {
    public static final String TAG = "ConstraintProxyUpdateReceiver";
}
