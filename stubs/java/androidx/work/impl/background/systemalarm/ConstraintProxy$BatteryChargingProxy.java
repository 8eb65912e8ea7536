// Stand-in for WorkManager's battery-charging proxy receiver.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryChargingProxy extends android.content.BroadcastReceiver {
    public void onReceive(android.content.Context c, android.content.Intent i) {
    }
}
