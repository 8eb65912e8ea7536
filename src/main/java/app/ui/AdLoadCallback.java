/*
 * Handles the outcome of an ad load for MainActivity. Failures are only logged, while a loaded ad
 * is logged and then given a paid-event listener on its remote client.
 */
package app.ui;

import adclient.AdClient;
import adclient.PaidEventListenerWrapper;

import adlog.AdLogger;

import ads.LoadCallback;
import ads.LoadedAd;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AdapterPaidEventListener;
import com.google.android.gms.internal.ads.LoadedInterstitial;

import errors.LoadError;

import in.pribetra.boardresults.MainActivity;

public final class AdLoadCallback extends LoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadError loadAdError) {
        Log.i(MainActivity.class.getSimpleName(), loadAdError.message);
    }

    @Override
    public final void onLoaded(Object loaded) {
        // Both casts assume the loaded object is a LoadedInterstitial; any other type throws
        // ClassCastException.
        LoadedAd ad = (LoadedAd) loaded;
        Log.i(MainActivity.class.getSimpleName(), "onAdLoaded");
        AdapterPaidEventListener listener = new AdapterPaidEventListener(this);
        LoadedInterstitial internalAd = (LoadedInterstitial) ad;
        try {
            AdClient client = internalAd.client;
            // With no client attached there is nothing to register on, so the listener is skipped
            // without any message.
            if (client != null) {
                client.setPaidEventListener(new PaidEventListenerWrapper(listener));
            }
        } catch (RemoteException e) {
            // A remote failure is logged and swallowed, so load handling continues without
            // paid-event reporting.
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }
}
