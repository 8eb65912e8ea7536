// Stand-in for the ads SDK's loaded interstitial.
package com.google.android.gms.internal.ads;

import adclient.AdClient;
import ads.LoadedAd;

public final class X9 extends LoadedAd {
    public AdClient c = new AdClient();
}
