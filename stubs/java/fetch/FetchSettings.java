// Stand-in for the config settings store.
package fetch;

import android.content.*;

public final class FetchSettings {
    public final SharedPreferences prefs;

    public FetchSettings(Context context) {
        prefs = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }
}
