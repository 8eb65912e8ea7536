// Stand-in for WorkManager's storage-not-low proxy receiver.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$StorageNotLowProxy extends android.content.BroadcastReceiver {
    public void onReceive(android.content.Context c, android.content.Intent i) {
    }
}
