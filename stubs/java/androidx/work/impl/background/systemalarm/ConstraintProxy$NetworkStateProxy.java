// Stand-in for WorkManager's network-state proxy receiver.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$NetworkStateProxy extends android.content.BroadcastReceiver {
    public void onReceive(android.content.Context c, android.content.Intent i) {
    }
}
