// Stand-in for the app registry's init provider.
package core;

import android.content.*;
import android.database.Cursor;
import android.net.Uri;
import config.ConfigComponent;

public final class RegistryInitProvider extends ContentProvider {
    public boolean onCreate() {
        AppRegistry.instance = new AppRegistry(new ConfigComponent(getContext()));
        return false;
    }

    public Cursor query(Uri u, String[] c, String w, String[] a, String o) {
        return null;
    }

    public String getType(Uri u) {
        return null;
    }

    public Uri insert(Uri u, ContentValues v) {
        return null;
    }

    public int delete(Uri u, String w, String[] a) {
        return 0;
    }

    public int update(Uri u, ContentValues v, String w, String[] a) {
        return 0;
    }
}
