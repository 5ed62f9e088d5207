/*
 * Receives the result of an interstitial ad load for the details screen. A failure logs the SDK
 * message and clears the activity's ad field. A success stores the ad on the activity and attaches
 * an AdCallbackForwarder in mode 0, so that a later dismissal or failure to show clears the field
 * again.
 */
package app.ads;

import adsdk.AdErrorInfo;

import client.ContentListenerProxy;
import client.InterstitialClient;

import interstitial.InterstitialLoadListener;
import interstitial.LoadedInterstitial;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.u8;

import in.pribetra.romanchakpaheliyan.activity.DetailsActivity;

public final class InterstitialLoadCallback extends InterstitialLoadListener {
    public final DetailsActivity activity;

    public InterstitialLoadCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(AdErrorInfo adError) {
        String msg = adError.message;
        Log.i("DetailsActivity", msg);
        // Clearing the field on failure leaves the activity with no ad to show.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        LoadedInterstitial ad = (LoadedInterstitial) obj;
        this.activity.interstitialAd = ad;
        Log.i("DetailsActivity", "onAdLoaded");
        // The forwarder holds this callback, which gives it access to the activity whose field it
        // must clear.
        AdCallbackForwarder forwarder = new AdCallbackForwarder(this);
        // The loaded object is read as a u8, so any other implementation makes this cast throw
        // ClassCastException.
        u8 concrete = (u8) ad;
        try {
            InterstitialClient client = concrete.c;
            // When c is null no content listener is attached, and dismissal will then not clear
            // the activity's field.
            if (client != null) {
                client.setContentListener(new ContentListenerProxy(forwarder));
            }
        } catch (RemoteException e) {
            kc.i("#007 Could not call remote method.", e);
        }
    }
}
