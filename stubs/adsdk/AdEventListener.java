// Stand-in for the ad SDK (not served): an ad's load events.
package adsdk;

public abstract class AdEventListener {
    public void onAdFailedToLoad(AdErrorInfo adError) {
    }

    public void onAdLoaded() {
    }
}
