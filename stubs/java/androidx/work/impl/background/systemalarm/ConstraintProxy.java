// Stand-in for WorkManager's constraint proxy receivers.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class ConstraintProxy extends BroadcastReceiver {
    /**
     * Does nothing in this stub, while WorkManager's proxies start its alarm service to recheck
     * constraints.
     */
    public void onReceive(Context context, Intent intent) {
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }
}
