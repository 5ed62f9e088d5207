// Stand-in for the ad SDK (not served): told whether an interstitial loaded.
package interstitial;

import adsdk.AdErrorInfo;

public abstract class InterstitialLoadListener {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdErrorInfo adError);
}
