// Stand-in for the ads SDK entry point.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ui.AdsInitListener;

public final class MobileAds {
    public static void initialize(Context context, AdsInitListener listener) {
        // Calls back at once; no SDK initialization happens here.
        new Handler(Looper.getMainLooper()).post(listener::onInitialized);
    }
}
