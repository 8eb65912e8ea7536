// Stand-in for the ads SDK's loaded interstitial.
package com.google.android.gms.internal.ads;

import adclient.AdClient;
import ads.LoadedAd;

public final class LoadedInterstitial extends LoadedAd {
    public AdClient client = new AdClient();
}
