/*
 * Relays full-screen ad lifecycle events to one of two targets, fixed by the constructor that was
 * used. The interstitial constructor sets mode 0 and keeps the load callback, whose activity field
 * is cleared when the ad is dismissed or fails to show. The adapter constructor sets mode 1 and
 * keeps the mediation listener. In mode 1, dismiss and show events go through a main-thread check
 * and then a remote call, and a RemoteException is caught and handed to kc.i. Each callback
 * switches on mode, so one instance only ever serves the target it was built with.
 */
package app.ads;

import adsdk.FullScreenContentListener;

import mediation.MediationAdListener;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.zq;

// Mode 0 serves the details screen's interstitial; any other mode forwards to a mediation listener.
public final class AdCallbackForwarder extends FullScreenContentListener {
    public final Object target;
    public final int mode;

    public AdCallbackForwarder(InterstitialLoadCallback callback) {
        this.mode = 0;
        this.target = callback;
    }

    /**
     * The adapter argument is not stored; only the listener is kept as target.
     */
    public AdCallbackForwarder(AbstractAdViewAdapter adapter, MediationAdListener listener) {
        this.mode = 1;
        this.target = listener;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.mode) {
            case 0: {
                InterstitialLoadCallback callback = (InterstitialLoadCallback) this.target;
                // Clearing the activity's field means the activity no longer holds an ad that has
                // already been dismissed.
                callback.activity.interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                break;
            }
            default: {
                // Here target is read as a zq, so the listener given to the mode 1 constructor
                // must be one, or the cast throws ClassCastException.
                zq listener = (zq) this.target;
                // Preconditions.checkMainThread throws when it is called off the main thread, so
                // nothing is forwarded from a background thread.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                kc.b("Adapter called onAdClosed.");
                try {
                    ((h9) listener.u).c();
                } catch (RemoteException e) {
                    kc.i("#007 Could not call remote method.", e);
                }
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShow() {
        // Only mode 0 reacts to a failure to show; in mode 1 the event is dropped.
        switch (this.mode) {
            case 0: {
                InterstitialLoadCallback callback = (InterstitialLoadCallback) this.target;
                callback.activity.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                return;
            }
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.mode) {
            case 0: {
                // Showing only logs; the activity keeps its ad reference until the ad is dismissed
                // or fails to show.
                Log.d("TAG", "The ad was shown.");
                break;
            }
            default: {
                zq listener = (zq) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                kc.b("Adapter called onAdOpened.");
                try {
                    ((h9) listener.u).o();
                } catch (RemoteException e) {
                    kc.i("#007 Could not call remote method.", e);
                }
                break;
            }
        }
    }
}
