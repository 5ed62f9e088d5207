// Stand-in for the ad SDK (not served): the loaded interstitial.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import client.InterstitialClient;

import interstitial.LoadedInterstitial;

public final class u8 extends LoadedInterstitial {
    public final String adUnitId;
    public final InterstitialClient c = new InterstitialClient();

    public u8(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(Activity activity) {
        c.show(activity);
    }
}
