// Stand-in for WorkManager's package helper.
package packages;

import static android.content.pm.PackageManager.*;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentToggle {
    public static void setEnabled(Context context, Class cls, boolean on) {
        // Unlike WorkManager's helper, exceptions are not caught.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls),
                on ? COMPONENT_ENABLED_STATE_ENABLED : COMPONENT_ENABLED_STATE_DISABLED, DONT_KILL_APP);
    }
}
