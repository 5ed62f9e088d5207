// Stand-in for the ad SDK (not served): a full-screen ad's show events.
package adsdk;

public abstract class FullScreenContentListener {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }
}
