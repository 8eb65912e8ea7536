// Stand-in for the ads SDK's query generator.
package adloading;

import android.content.Context;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.Vb;

public final class AdLoader {
    public static void load(Context context, adrequest.RequestSpec spec, G7 callback) {
        new Vb(context, 0, spec.parcel).k(callback);
    }
}
