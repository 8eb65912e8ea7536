// Stand-in for the ads SDK's signal loader.
package adloading;

import android.content.Context;
import com.google.android.gms.internal.ads.QueryGenerator;
import com.google.android.gms.internal.ads.SignalCallback;

public final class AdLoader {
    public static void load(Context context, adrequest.RequestSpec spec, SignalCallback callback) {
        new QueryGenerator(context, 0, spec.parcel).generate(callback);
    }
}
