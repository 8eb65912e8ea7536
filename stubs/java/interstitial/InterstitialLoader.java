// Stand-in for the interstitial ad loader: answers on the main looper.
package interstitial;

import ads.AdLoadRequest;
import ads.LoadCallback;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.ads.LoadedInterstitial;
import errors.LoadError;

public final class InterstitialLoader {
    /**
     * Ignores the ad unit and request, so any connection loads, where the SDK fetches a real ad.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                callback.onLoaded(new LoadedInterstitial());
            } else {
                callback.onLoadFailed(new LoadError("No network connection"));
            }
        });
    }
}
