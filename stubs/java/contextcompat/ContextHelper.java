// Stand-in for the context compat helper.
package contextcompat;

import android.content.Context;

public final class ContextHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
